/*
 * Shows the service log on a screen that subscribes to the view model's log flows while it is on
 * screen. The list follows the tail when the newest line is visible. The top bar switches between
 * a normal set of actions and a selection mode, where taps toggle lines and copy takes the chosen
 * text. Search and the level chips write straight into the view model's state flows, and its
 * filtered flow recombines them. The top-level functions below are thin actions on the view model,
 * or on the clipboard and files, passed in the screen's callback objects.
 */
package io.nekohasekai.sfa.compose.screen.log

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.SaveAlt
import androidx.compose.material.icons.filled.Share
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.foundation.layout.ColumnScope
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardScreenLambda
import io.nekohasekai.sfa.compose.screen.dashboard.LogScreenLambda
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.base.CallbackComposableLambda
import io.nekohasekai.sfa.compose.base.TextComposableLambda
import java.io.File

/**
 * Route name under which this screen is registered.
 */
const val LOG_ROUTE = "log"

/**
 * Casts a callback object to a plain action. The unchecked warning is silenced because the
 * function type's parameters are erased at runtime.
 */
@Suppress("UNCHECKED_CAST") private fun Any.action0() = this as () -> Unit
@Suppress("UNCHECKED_CAST") private fun Any.content2() = this as @Composable () -> Unit

/** The running service's log: live lines, level filter, search, select and copy, pause, clear, export and share. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogScreen(viewModel: LogViewerViewModel = viewModel()) {
    // Needed for the clipboard, the share file's cache directory and the export output stream.
    val context = LocalContext.current
    // Used by the search field's IME action to drop the keyboard.
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
    // Keyed on the view model, so the subscription is renewed if a different view model is passed.
    // subscribe returns early when a handler exists, so a repeat call adds no second handler.
    DisposableEffect(viewModel) {
        viewModel.subscribe()
        onDispose { viewModel.unsubscribe() }
    }
    // Kept as a State rather than its value, because the title and empty-content lambdas take the
    // State itself and read it when they draw.
    val lines = viewModel.filtered.collectAsState()
    // Reading these values here makes the screen recompose whenever pause, selection mode,
    // selection or query changes.
    val paused = viewModel.paused.collectAsState().value
    val selectionMode = viewModel.selectionMode.collectAsState().value
    val selection = viewModel.selection.collectAsState().value
    val query = viewModel.searchQuery.collectAsState().value
    val showMenu = remember { mutableStateOf(false) }
    val showLevelMenu = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // Remembered once, so the derived flag survives recompositions and recomputes only when the
    // list-state values it reads change.
    val atBottom = remember { derivedStateOf(LogScreenValueSupplier(listState, 0) as () -> Boolean) }
    // Follows the tail while the newest line is in view.
    LaunchedEffect(lines.value.size) { if (atBottom.value && lines.value.isNotEmpty()) listState.scrollToItem(lines.value.size - 1) }
    // CreateDocument lets the user pick where a plain-text file goes. The callback gets null when
    // the picker is cancelled.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri -> onLogExportTarget(context, viewModel, uri) }
    Scaffold(topBar = {
        if (selectionMode) {
            // Selection-mode bar: close leaves the mode, select all, and copy, which is enabled
            // only while at least one line is chosen.
            TopAppBar(
                title = LogScreenActionLambda(viewModel, 1, lines).content2(),
                navigationIcon = { IconButton(LogViewerGetterLambda(viewModel, 3).action0()) { Icon(Icons.Filled.Close, stringResource(R.string.cancel)) } },
                actions = {
                    IconButton(LogViewerGetterLambda(viewModel, 4).action0()) { Icon(Icons.Filled.SelectAll, stringResource(R.string.log_select_all)) }
                    IconButton(LogViewerActionCallback(viewModel, context, viewModel.selectedText(), showMenu).action0(), enabled = selection.isNotEmpty()) {
                        // The text to copy is taken when the bar is composed, and it is passed in
                        // with the button's action.
                        Icon(Icons.Filled.ContentCopy, stringResource(R.string.log_copy))
                    }
                },
            )
        } else {
            // Normal bar: pause or resume, enter selection, export, share and clear.
            TopAppBar(
                title = LogScreenActionLambda(viewModel, 0, lines).content2(),
                actions = {
                    IconButton(LogViewerGetterLambda(viewModel, 0).action0()) {
                        // The icon shows the action a tap would take: play while paused, pause
                        // while running.
                        if (paused) Icon(Icons.Filled.PlayArrow, stringResource(R.string.log_resume)) else Icon(Icons.Filled.Pause, stringResource(R.string.log_pause))
                    }
                    IconButton(LogViewerGetterLambda(viewModel, 2).action0()) { Icon(Icons.Filled.Checklist, stringResource(R.string.log_select)) }
                    CallbackComposableLambda(3) { exportLauncher.launch(exportFileName()) }.content2()()
                    IconButton(LogViewerActionCallback(viewModel, exportFileName(), context, showMenu).action0()) { Icon(Icons.Filled.Share, stringResource(R.string.log_share)) }
                    IconButton(LogViewerGetterLambda(viewModel, 1).action0()) { Icon(Icons.Filled.Delete, stringResource(R.string.log_clear)) }
                },
            )
        }
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Each keystroke writes the query, and the filtered flow then drops the lines whose
            // message lacks it.
            OutlinedTextField(
                query, { onSearchQueryChange(viewModel, it) }, Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), singleLine = true,
                keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
                keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = @Suppress("UNCHECKED_CAST") (LogScreenSelectionCallback(focusManager, 0) as androidx.compose.foundation.text.KeyboardActionScope.() -> Unit)),
                placeholder = TextComposableLambda(stringResource(R.string.search), 3).content2(),
                trailingIcon = { if (query.isNotEmpty()) IconButton(LogViewerGetterLambda(viewModel, 5).action0()) { Icon(Icons.Filled.Close, stringResource(R.string.cancel)) } },
            )
            // The chips mark the level that equals the filter. The filter keeps lines whose level
            // value is at most the chosen one: WARN (3) shows ERROR (2) and WARN (3), and DEBUG
            // (5), the default, shows all.
            val current = viewModel.level.collectAsState()
            Row(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                LogLevel.entries.forEach { level ->
                    FilterChip(current.value == level, { selectLogLevel(viewModel, level, showLevelMenu) }, label = { logLevelItem(level, current) })
                }
            }
            // The empty text is drawn above the list. The list itself still composes, with no
            // rows.
            if (lines.value.isEmpty()) {
                LogScreenActionLambda(viewModel, 2, lines).content2()()
            }
            // Receives the plain list value. The screen recomposes on each new filtered list, so
            // the rows stay current.
            logList(viewModel, lines.value, selectionMode, selection, listState)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun logList(viewModel: LogViewerViewModel, lines: List<ProcessedLogEntry>, selectionMode: Boolean, selection: Set<Long>, listState: LazyListState) {
    // Shares its state with the tail-follow effect above, which scrolls this same list.
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        // Ids come from a counter that only grows, so keys stay unique and rows keep their
        // identity as the oldest lines drop off past the buffer limit.
        items(lines, key = { it.id }) { entry ->
            val selected = entry.id in selection
            // A tap toggles the line only in selection mode. A long press enters selection mode
            // and selects the pressed line at once.
            @Suppress("UNCHECKED_CAST")
            (
                LogScreenLambda(
                    AnnotatedString(entry.text, SpanStyle(color = levelColor(entry.level))), 0, selected, selectionMode,
                    { if (selectionMode) viewModel.toggleSelect(entry) },
                    { viewModel.startSelection(); viewModel.toggleSelect(entry) }, 0,
                ) as @Composable () -> Unit
                )()
        }
    }
}

/** One log line (LogScreenLambda kind 1 restarts it): highlighted while selected; a tap toggles it in selection mode, a long press starts selecting. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@NonSkippableComposable
fun logScreenRecompose(text: AnnotatedString, changed: Int, selected: Boolean, selectionMode: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, default: Int) {
    // The whole row takes the tap and the long press. The background shows whether the line is
    // selected.
    @Suppress("UNCHECKED_CAST")
    Column(
        Modifier.fillMaxWidth()
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 12.dp, vertical = 2.dp),
        content = DashboardScreenLambda(selected, selectionMode, text) as @Composable ColumnScope.() -> Unit,
    )
}

/** A log line's text (DashboardScreenLambda kind 1), in its level's colour. */
@Composable
@NonSkippableComposable
fun logContent(selected: Boolean, selectionMode: Boolean, text: AnnotatedString, scope: ColumnScope) {
    // The level colour comes from the span on the annotated text, not from a text colour
    // parameter.
    Text(text, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
}

@Composable
private fun levelColor(level: LogLevel) = when (level) {
    LogLevel.ERROR -> MaterialTheme.colorScheme.error
    LogLevel.WARN -> MaterialTheme.colorScheme.tertiary
    else -> MaterialTheme.colorScheme.onSurface
}

/**
 * Names the file from the current epoch milliseconds, so successive exports do not collide.
 */
private fun exportFileName() = "log-" + System.currentTimeMillis() + ".txt"

/** Whether the newest line is in view (the list follows the tail then). */
fun currentLogState(listState: LazyListState): Boolean {
    // Reads the list's last layout pass.
    val info = listState.layoutInfo
    // With no visible rows, for example before the first line arrives, this counts as at the
    // bottom, so the first lines are followed.
    val last = info.visibleItemsInfo.lastOrNull() ?: return true
    // With 50 rows, a last visible index of 49 gives true and 40 gives false.
    return last.index >= info.totalItemsCount - 1
}

/**
 * Thin actions that forward to the view model.
 */
fun togglePause(viewModel: LogViewerViewModel) = viewModel.togglePause()
fun clearLogs(viewModel: LogViewerViewModel) = viewModel.clear()
fun startSelection(viewModel: LogViewerViewModel) = viewModel.startSelection()
fun exitSelection(viewModel: LogViewerViewModel) = viewModel.exitSelection()
fun selectAllLogs(viewModel: LogViewerViewModel) = viewModel.selectAll()
/**
 * Goes through the same path as typing, so clearing the search refilters exactly as an empty query
 * would.
 */
fun clearSearch(viewModel: LogViewerViewModel) = onSearchQueryChange(viewModel, "")
/**
 * Empties the selection but, unlike exitSelection, stays in selection mode.
 */
fun clearSelection(viewModel: LogViewerViewModel) { viewModel.selection.value = emptySet() }
fun subscribeLogs(viewModel: LogViewerViewModel) = viewModel.subscribe()
fun unsubscribeLogs(viewModel: LogViewerViewModel) = viewModel.unsubscribe()
/**
 * Sets pause off directly instead of flipping it, so a repeated call cannot pause again. Lines
 * that arrived while paused were never kept.
 */
fun resumeLogs(viewModel: LogViewerViewModel) { viewModel.paused.value = false }

/** The top bar title: the log's name, and how many lines are shown. */
@Composable
fun logTitle(viewModel: LogViewerViewModel, lines: State<List<ProcessedLogEntry>>) {
    // The count is of the lines that pass the filter and search, not of all the lines kept.
    Text(stringResource(R.string.title_log) + " (" + lines.value.size + ")")
}

/** The selection mode's title: how many lines are chosen. */
@Composable
fun selectionTitle(viewModel: LogViewerViewModel, lines: State<List<ProcessedLogEntry>>) {
    // Collects the selection here, so the count updates on each toggle without the caller passing
    // it.
    Text(stringResource(R.string.log_selected, viewModel.selection.collectAsState().value.size))
}

/** Shown when no line passes (or none came yet). */
@Composable
fun logEmptyContent(viewModel: LogViewerViewModel, lines: State<List<ProcessedLogEntry>>) {
    Text(stringResource(R.string.log_empty), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** Copy: puts the chosen lines on the clipboard and leaves selection mode. */
fun logToolbarAction(viewModel: LogViewerViewModel, context: Context, text: String, menu: MutableState<Boolean>) {
    // The clip is labelled "log". Leaving selection mode afterwards also empties the selection.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("log", text))
    viewModel.exitSelection()
}

/** Share: writes the kept lines to a file named [fileName] and offers it to other apps. */
fun logMenuAction(viewModel: LogViewerViewModel, context: Context, fileName: String, menu: MutableState<Boolean>) {
    // Closes the menu before writing, so the menu is gone while the share starts.
    menu.value = false
    exportLogs(viewModel, fileName, context)
}

fun exportLogs(viewModel: LogViewerViewModel, fileName: String, context: Context) {
    // The file goes under the cache directory's logs folder, which is created first. A file with
    // the same name is overwritten.
    val file = File(context.cacheDir, "logs/$fileName").apply { parentFile!!.mkdirs() }
    // Writes every kept line, not only those that pass the filter, joined by newlines.
    file.writeText(viewModel.allText())
    // Hands the file to shareReportFile with its plain-text type.
    io.nekohasekai.sfa.compose.screen.tools.shareReportFile(context, file, "text/plain")
}

/** The file chosen for export: the kept lines are written into it. */
fun onLogExportTarget(context: Context, viewModel: LogViewerViewModel, uri: Uri?) {
    // A cancelled picker yields null, and then nothing is written.
    if (uri == null) return
    // If no stream can be opened, nothing is written. use closes the stream, and the text is
    // encoded as UTF-8.
    context.contentResolver.openOutputStream(uri)?.use { it.write(viewModel.allText().toByteArray()) }
}

fun onSearchQueryChange(viewModel: LogViewerViewModel, query: String) {
    // filtered combines this flow, so the list updates on each change.
    viewModel.searchQuery.value = query
}

fun selectLogLevel(viewModel: LogViewerViewModel, level: LogLevel, menu: MutableState<*>) {
    // Setting the level also closes the level menu flag.
    viewModel.level.value = level
    @Suppress("UNCHECKED_CAST")
    (menu as MutableState<Boolean>).value = false
}

@Composable
fun logLevelItem(level: LogLevel, current: State<*>) {
    // Shows the level's fixed label. The current level is marked by the chip's selected flag, not
    // here.
    Text(level.label)
}

/** The search field's IME action: the query stays, the keyboard goes. */
fun logListContent(focusManager: androidx.compose.ui.focus.FocusManager, scope: androidx.compose.foundation.text.KeyboardActionScope) = focusManager.clearFocus()

/** The top bar's export action (CallbackComposableLambda index 3): [onExport] asks where to write the log. */
@Composable
fun createLogToolbar(onExport: () -> Unit): Any {
    // Returns Unit as Any so that it fits a caller expecting a value.
    IconButton(onExport) { Icon(Icons.Filled.SaveAlt, stringResource(R.string.log_export)) }
    return Unit
}

/** A text of the log screen in the search field's placeholder (TextComposableLambda's default index). */
@Composable
fun createLogContent(text: String): Any {
    // Draws the given text as the placeholder.
    Text(text)
    return Unit
}
