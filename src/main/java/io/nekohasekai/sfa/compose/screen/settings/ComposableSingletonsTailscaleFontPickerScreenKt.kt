/*
 * Holds the fixed UI pieces of the terminal font picker as composable lambdas stored in mutable
 * properties of one object, so every caller shares the same instances. These include the section
 * headers for the imported and system font lists, a back arrow, a delete icon and several text
 * labels. None of them take parameters; each one reads its string through stringResource and its
 * colors and type styles from MaterialTheme when it is composed, so it follows the current locale
 * and theme. The receiver type decides where a lambda can run: LazyItemScope inside a lazy list
 * item, RowScope inside a row-scoped content slot, and no receiver in any composable slot.
 */
package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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

/** Shared composable lambdas used by the Tailscale terminal font picker screen. */
internal object ComposableSingletonsTailscaleFontPickerScreenKt {

    // Header of the imported fonts section
    internal var lambdaNeg822974997: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.tailscale_terminal_font_imported),
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
    }

    /**
     * The back arrow gets a localized content description so screen readers announce it, unlike
     * the delete icon below, which is marked decorative.
     */
    internal var lambda25651096: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.content_description_back),
        )
    }

    /**
     * Decorative icon: a null content description makes accessibility services skip it. Its tint
     * is read from MaterialTheme.colorScheme at composition time, like the section header colors.
     */
    internal var lambdaNeg1191527665: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error,
        )
    }

    /**
     * Label for the default font choice, looked up again on each composition, so a locale change
     * updates it.
     */
    internal var lambda1122310565: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_font_default),
        )
    }

    /**
     * Uses the same string resource as the font label on the terminal config screen, so the two
     * titles always match.
     */
    internal var lambda82797624: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_font),
        )
    }

    // Header of the system fonts section
    internal var lambda1124461200: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_font_system),
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
    }

    /**
     * The RowScope receiver means this can only be invoked from a row-scoped slot, such as a
     * button's content; it draws text only, with no icon.
     */
    internal var lambdaNeg1112341333: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.tailscale_terminal_import_font),
        )
    }
}
