package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.nekohasekai.sfa.R

/** Shared composable lambdas used by the Tailscale terminal theme picker screen. */
internal object ComposableSingletonsTailscaleThemePickerScreenKt {

    // Intentionally empty content
    internal var lambda1980163292: @Composable p1.x_2.() -> Unit = {
    }

    /**
     * Placeholder for the theme search field, resolved at composition.
     */
    internal var lambdaNeg456520399: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_search_themes),
        )
    }

    /**
     * Back icon; shares its vector and description with the sibling screens.
     */
    internal var lambda1672778514: @Composable () -> Unit = {
        Icon(
            imageVector = ff.d_2.j(),
            contentDescription = stringResource(id = R.string.content_description_back),
        )
    }
}
