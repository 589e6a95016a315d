/*
 * Draws one connection as a clickable card with a title line, a protocol line and a
 * traffic-and-state line. A long press raises the row's own remembered menu flag, and the flag
 * shows an OptionsDialog whose single button closes the connection through onClose. The flag lives
 * in each row, so menus of different rows are independent. formatBytes turns byte counts into the
 * one-decimal units shown both here and on the details screen.
 */
package io.nekohasekai.sfa.compose.screen.connections

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.model.Connection

/**
 * One connection row: host, protocol and destination, bytes and state. A tap runs [onClick] (its
 * details); a long press opens its menu (close).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConnectionItem(connection: Connection, onClick: () -> Unit, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // Remembered per row, so the menu state is lost when the row leaves composition, e.g. when it
    // scrolls out of a lazy list.
    val menu = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    Box(modifier) {
        Card(
            Modifier.fillMaxWidth().combinedClickable(
                onClick = onClick,
                onLongClick = ConnectionsStateAction(menu, 2) as () -> Unit,
            ),
        ) {
            Column(Modifier.padding(12.dp)) {
                // The title falls back to the destination when the domain is empty.
                Text(connection.domain.ifEmpty { connection.destination }, style = MaterialTheme.typography.titleSmall)
                Text(
                    "${connection.protocol.uppercase()} · ${connection.network.uppercase()} · ${connection.destination}",
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    "↑ ${formatBytes(connection.uploadTotal)}  ↓ ${formatBytes(connection.downloadTotal)}  · " +
                        stringResource(if (connection.isActive) R.string.connections_filter_active else R.string.connections_filter_closed),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // The dialog is composed inside this row's Box, so it exists only while the row itself is
        // composed.
        if (menu.value) {
            OptionsDialog(connection.domain.ifEmpty { connection.destination }, ConnectionsStateAction(menu, 3) as () -> Unit) {
                @Suppress("UNCHECKED_CAST")
                (ConnectionsMultiContent(connection, onClose, menu, 0) as @Composable ColumnScope.() -> Unit)(this)
            }
        }
    }
}

/** The row's menu: close it (while open). */
@Composable
@NonSkippableComposable
fun menuContent(connection: Connection, onClose: Function0<*>, menu: MutableState<Boolean>, scope: ColumnScope): Any {
    @Suppress("UNCHECKED_CAST")
    TextButton(onClick = ConnectionsActionWrapper(onClose, menu, 1) as () -> Unit, enabled = connection.isActive) {
        Text(stringResource(R.string.connections_close))
    }
    // The function returns Unit, giving it an Any result.
    return Unit
}

fun showMenu(menu: MutableState<Boolean>) { menu.value = true }

fun hideMenu(menu: MutableState<Boolean>) { menu.value = false }

/** Closes the menu, then runs the chosen entry. */
fun dismissMenuAndInvoke(action: Function0<*>, menu: MutableState<Boolean>) {
    // Same order as dismissAndInvoke: the menu flag is cleared first, so the menu closes even if
    // the action throws.
    menu.value = false
    action()
}

/** 1536 -> "1.5 KB". */
fun formatBytes(bytes: Long): String {
    // Below 1024 the count is printed as plain bytes, e.g. 900 becomes "900 B"; negative values
    // also take this branch.
    if (bytes < 1024) return "$bytes B"
    val units = listOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var unit = 0
    // The loop stops at TB, e.g. 5,000,000 gives 4882.8 KB, then 4.77 MB, printed as "4.8 MB";
    // anything of 1024 TB or more stays in TB.
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    // String.format uses the default locale, so the decimal separator may be a comma.
    return "%.1f %s".format(value, units[unit])
}

/** The row as ComposeSectionLambda (kind 1) recomposes it; [changed] and [default] are the lambda's own. */
@Composable
@NonSkippableComposable
fun recomposeConnectionItem(connection: Connection, onClick: () -> Unit, onClose: () -> Unit, modifier: Modifier, changed: Int, default: Int) =
    ConnectionItem(connection, onClick, onClose, modifier)
