/*
 * Holds the fixed labels and icons of the terminal config screen as shared composable lambdas on
 * one object. The text labels cover the dark and light themes, the screen title, the font and the
 * font size, and each one resolves its string at composition time. There is one back arrow icon
 * with a spoken description. Two small theme-mode icons carry none.
 */
package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R

/** Shared composable lambdas used by the Tailscale terminal config screen. */
internal object ComposableSingletonsTailscaleTerminalConfigScreenKt {

    /**
     * Dark theme label; it pairs with the light theme label below.
     */
    internal var lambda678421976: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_dark_theme),
        )
    }

    internal var lambdaNeg528411295: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_light_theme),
        )
    }

    internal var lambda709419800: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_config),
        )
    }

    /**
     * Same string resource as the font picker's title.
     */
    internal var lambdaNeg1585281768: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_font),
        )
    }

    internal var lambdaNeg1459678257: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_font_size),
        )
    }

    /**
     * The content description lets accessibility services announce this icon as a back action.
     */
    internal var lambda1977058936: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.content_description_back),
        )
    }

    /**
     * The icon is sized to 16 dp so it fits next to the text, and it is decorative because its
     * content description is null. Since no tint is given, Icon uses the ambient content color.
     */
    internal var lambda1468534049: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.DarkMode,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }

    /**
     * Light-mode counterpart of the dark icon above, with the same 16 dp size and no content
     * description.
     */
    internal var lambda51279448: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.LightMode,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}
