/*
 * Shows the view model's selected connection as cards in a scrolling Scaffold, with a close action
 * in the top bar that opens a confirmation AlertDialog. The screen reads everything from the
 * collected uiState. Its own state is the confirm flag and the scroll state, which tints the bar
 * once content scrolls under it. A DisposableEffect hands the view model to lifecycleEffect for as
 * long as the screen is composed. The section bodies come from connectionSectionContent and
 * processSectionContent, each a run of DetailRow calls. The small helpers at the end only set or
 * clear the MutableState<Boolean> they are given.
 */
package io.nekohasekai.sfa.compose.screen.connections

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.model.Connection
import io.nekohasekai.sfa.compose.model.ProcessInfo
import java.text.DateFormat
import java.util.Date

/*
 * The details of the selected connection: where it goes, its bytes, start and end, and the process
 * that opened it; while open it can be closed (after a confirmation).
 */

@Suppress("UNCHECKED_CAST")
private fun action(dispatcher: Function0<*>) = dispatcher as () -> Unit

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConnectionDetailsScreen(viewModel: ConnectionsViewModel, onBack: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    // Keyed on viewModel: if a different view model is passed, the old effect is disposed before
    // lifecycleEffect runs for the new one.
    DisposableEffect(viewModel) { lifecycleEffect(viewModel, this) }
    // Null means nothing is selected; then the body shows only the empty text, and the dialog
    // below cannot show.
    val connection = uiState.value.selectedConnection
    val confirm = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scrolled
    // pixel; the remember key rebuilds it if the scroll state object changes.
    val scrolled = remember(scrollState) { derivedStateOf(ConnectionsBooleanAction(scrollState, 0) as () -> Boolean) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.connection_details)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back))
                    }
                },
                actions = {
                    if (connection?.isActive == true) {
                        IconButton(onClick = action(ConnectionsStateAction(confirm, 0))) {
                            Icon(Icons.Filled.Close, stringResource(R.string.connections_close))
                        }
                    }
                },
                colors = if (scrolled.value) TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
                else TopAppBarDefaults.topAppBarColors(),
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(scrollState).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (connection == null) {
                Text(stringResource(R.string.connections_empty))
            } else {
                section(ConnectionsDelegateWrapper(1, connection))
                // The process card appears only when processInfo is present.
                connection.processInfo?.let { section(ConnectionsDelegateWrapper(2, it)) }
            }
        }
    }
    // The dialog sits outside the Scaffold and needs both the flag and a connection, so it
    // disappears if the selection becomes null while it is open.
    if (confirm.value && connection != null) {
        AlertDialog(
            onDismissRequest = action(ConnectionsStateAction(confirm, 1)),
            title = { Text(stringResource(R.string.connections_close)) },
            text = { Text(connection.domain.ifEmpty { connection.destination }) },
            confirmButton = {
                Row { @Suppress("UNCHECKED_CAST") (ConnectionsMultiContent(viewModel, connection.id, confirm, 1) as @Composable RowScope.() -> Unit)(this) }
            },
            dismissButton = {
                TextButton(onClick = action(ConnectionsActionWrapper(ConnectionsEmptyAction(), confirm, 0))) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}

/** A card whose column holds [content] (ConnectionsDelegateWrapper kinds 1 and 2). */
@Composable
private fun section(content: Function3<*, *, *, *>) {
    // The card fills the width; content goes into a ConnectionsDelegateWrapper of kind 0, which is
    // cast to a ColumnScope composable and invoked with the padded column as receiver.
    Card(Modifier.fillMaxWidth()) {
        @Suppress("UNCHECKED_CAST")
        Column(Modifier.padding(16.dp)) {
            (ConnectionsDelegateWrapper(0, content) as @Composable ColumnScope.() -> Unit)(this)
        }
    }
}

/** Grows and shrinks with [content] (a connection's end and bytes change while shown). */
@Composable
@NonSkippableComposable
fun animatedSectionContent(content: Function3<*, *, *, *>, scope: ColumnScope) {
    // animateContentSize animates the column's height when rows appear, disappear or wrap
    // differently; rows are spaced 6 dp apart.
    @Suppress("UNCHECKED_CAST")
    Column(Modifier.animateContentSize(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        (content as @Composable ColumnScope.() -> Unit)(this)
    }
}

@Composable
@NonSkippableComposable
fun connectionSectionContent(connection: Connection, scope: ColumnScope) {
    // The formatter is remembered so it is not rebuilt on each recomposition; it uses medium date
    // and time styles in the default locale.
    val format = remember { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM) }
    DetailRow(stringResource(R.string.connection_destination), connection.destination, true)
    DetailRow(stringResource(R.string.connection_domain), connection.domain, false)
    // Protocol and network share one row, joined as "protocol / network".
    DetailRow(stringResource(R.string.connection_protocol), "${connection.protocol} / ${connection.network}", false)
    DetailRow(stringResource(R.string.connection_upload), formatBytes(connection.uploadTotal), false)
    DetailRow(stringResource(R.string.connection_download), formatBytes(connection.downloadTotal), false)
    // createdAt is passed to Date(long), so it is read as epoch milliseconds; closedAt below is
    // read the same way.
    DetailRow(stringResource(R.string.connection_started), format.format(Date(connection.createdAt)), false)
    DetailRow(
        stringResource(R.string.connection_ended),
        if (connection.isActive) stringResource(R.string.connections_filter_active) else format.format(Date(connection.closedAt)),
        false,
    )
}

@Composable
@NonSkippableComposable
fun processSectionContent(processInfo: ProcessInfo, scope: ColumnScope) {
    // Process and user ids are numbers shown in monospace; neither row is conditional.
    DetailRow(stringResource(R.string.connection_process_id), processInfo.processId.toString(), true)
    DetailRow(stringResource(R.string.connection_user_id), processInfo.userId.toString(), true)
    // The package row is left out when packageName is null.
    processInfo.packageName?.let { DetailRow(stringResource(R.string.connection_package), it, true) }
}

/** A label over its value; [monospace] for ids and addresses, [color] (ARGB, 0 = default) for the value. */
@Composable
fun DetailRow(label: String, value: String, monospace: Boolean, color: Long = 0L) {
    Column(Modifier.fillMaxWidth()) {
        Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(
            value,
            style = MaterialTheme.typography.bodyMedium,
            fontFamily = if (monospace) FontFamily.Monospace else null,
            color = if (color == 0L) Color.Unspecified else Color(color.toInt()),
        )
    }
}

/** DetailRow for the restart of its scope (ConnectionsTextContent kind 0). */
@Composable
@NonSkippableComposable
fun detailRowRestart(label: String, value: String, monospace: Boolean, color: Long, changed: Int, default: Int) {
    // changed and default are not used; only the four row arguments are forwarded.
    DetailRow(label, value, monospace, color)
}

/**
 * True once the content has moved by at least one pixel from the top.
 */
fun isScrolled(state: ScrollState): Boolean = state.value > 0

fun showDialog(state: MutableState<Boolean>) { state.value = true }

fun hideDialog(state: MutableState<Boolean>) { state.value = false }

/** Closes the dialog, then runs the chosen button's action. */
fun dismissAndInvoke(action: Function0<*>, state: MutableState<Boolean>) {
    // The flag is cleared before the action runs, so the dialog is hidden on the next frame even
    // if the action throws.
    state.value = false
    action()
}
