/*
 * Draws a full-width card with one transparent list row that switches the system proxy on or off.
 * The available flag disables the row and its switch and picks the summary string, enabled is the
 * switch's state, and each tap reports the new value through onToggle.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.nekohasekai.sfa.R

/** The system proxy card: a switch for the HTTP proxy the running config offers to the system. */
@Composable
fun SystemProxyCard(available: Boolean, enabled: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // fillMaxWidth is added to the caller's modifier, so the card always spans its parent's width.
    Card(modifier = modifier.fillMaxWidth(), content = DashboardScreenLambda(available, onToggle, enabled, 0) as @Composable ColumnScope.() -> Unit)
}

// DashboardScreenLambda hands on its own changed flags (of its scope), so this never skips.
@Composable
@NonSkippableComposable
fun systemProxyContent(available: Boolean, onToggle: (Boolean) -> Unit, enabled: Boolean, scope: ColumnScope) {
    // The whole row is the toggle target and the Switch has no handler of its own, so a tap
    // anywhere flips once and calls onToggle with the opposite of enabled. The transparent
    // container lets the card's colour show through.
    ListItem(
        modifier = Modifier.toggleable(value = enabled, enabled = available, role = Role.Switch, onValueChange = onToggle),
        headlineContent = { Text(stringResource(R.string.system_proxy)) },
        supportingContent = { Text(stringResource(if (available) R.string.system_proxy_summary else R.string.system_proxy_unavailable)) },
        trailingContent = { Switch(checked = enabled, onCheckedChange = null, enabled = available) },
        colors = ListItemDefaults.colors(containerColor = androidx.compose.ui.graphics.Color.Transparent),
    )
}
