/*
 * Holds the shared composable lambdas of the terminal theme picker screen. These are an empty
 * ColumnScope block, a search label and a back arrow icon, and each one resolves its string at
 * composition time.
 */
package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.nekohasekai.sfa.R

/** Shared composable lambdas used by the Tailscale terminal theme picker screen. */
internal object ComposableSingletonsTailscaleThemePickerScreenKt {

    // Intentionally empty content
    internal var lambda1980163292: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * Text for the theme search, taken from a string resource and localized for the current
     * locale.
     */
    internal var lambdaNeg456520399: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_search_themes),
        )
    }

    /**
     * Back arrow with a localized description, which accessibility services announce.
     */
    internal var lambda1672778514: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.content_description_back),
        )
    }
}
