/*
 * Lists the reports in OOMReportManager.reports and lets the user refresh them, delete them all,
 * or open one. The screen owns a refreshing flag and a showDeleteDialog flag, which it shares with
 * the top-bar actions, the progress bar and the delete dialog. A refresh runs once when the screen
 * is composed and again from the refresh button, which stays disabled while one is running. The
 * list content copies the reports into rows state and their count into shown, then draws a count
 * header and a lazy list keyed by report id; tapping a row navigates to oomReportRoute. Delete-all
 * asks first, and confirming closes the dialog and runs OOMReportManager.deleteAll on the IO
 * dispatcher.
 */
package io.nekohasekai.sfa.compose.screen.tools

import app.compose.lambda3.ScreenInvoker
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.bg.OOMReport
import io.nekohasekai.sfa.bg.OOMReportManager
import io.nekohasekai.sfa.constant.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This is the list's route; oomReportRoute appends one id to it, matching OOM_REPORT_DETAIL_ROUTE.
 */
const val OOM_REPORT_LIST_ROUTE = "tools/oom_reports"

/**
 * For example, id "abc" gives "tools/oom_reports/abc"; the id is inserted as given.
 */
fun oomReportRoute(id: String) = "tools/oom_reports/$id"

/** The OOM reports the core's memory watchdog wrote, newest first; refresh, delete all, open one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OOMReportListScreen(nav: NavController, status: Status) {
    // Refresh and delete-all jobs run on this scope, which is cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // One reports state is passed to the top bar, the progress bar and the list, so all three show
    // the same list.
    val reports = OOMReportManager.reports.collectAsMutableState()
    val showDeleteDialog = remember { mutableStateOf(false) }
    val refreshing = remember { mutableStateOf(false) }
    // Keyed on Unit, so this first refresh runs once each time the screen enters composition.
    LaunchedEffect(Unit) { refreshReports(refreshing) }
    Scaffold(
        topBar = io.nekohasekai.sfa.compose.screen.profile.ProfileScreenLambda(nav, showDeleteDialog, status, scope, refreshing, reports).content2(),
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // The progress bar sits above the list inside the padded column.
            ToolsOOMListLambda(status, scope, showDeleteDialog, refreshing, reports).columnContent()(this)
            // The list gets zero padding because the surrounding column already applies the
            // Scaffold padding.
            ReportListContent(reports, nav, 1).paddingContent()(PaddingValues())
        }
    }
    // The dialog is composed only while the flag is set; the delete-all button in the top bar sets
    // it.
    if (showDeleteDialog.value) {
        // A yes goes to the delete action; a no only closes the dialog.
        val onResult: (Boolean) -> Unit = { confirmed -> if (confirmed) ReportListActionLambda(scope, showDeleteDialog, 1).action0()() else onDismissDeleteDialog(showDeleteDialog) }
        AlertDialog(
            onDismissRequest = ScreenStateSupplier(showDeleteDialog, 12).action0(),
            title = (`ComposableSingletons$OOMReportListScreenKt`.INSTANCE.`getLambda$1702582529$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
            text = ScreenPanelFunction(showDeleteDialog, 6).content2(),
            confirmButton = OOMReportListPairLambda(scope, showDeleteDialog, onResult, 0).content2(),
            dismissButton = OOMReportListPairLambda(scope, showDeleteDialog, onResult, 1).content2(),
        )
    }
}

/** The report rows (ReportDetailTripleLambda's list body), or the empty message. */
@Composable
fun oomReportListContent(reports: State<List<OOMReport>>, nav: NavController, padding: PaddingValues) {
    // This scope is handed to the rows along with the open callback.
    val scope = rememberCoroutineScope()
    // shown holds the count drawn in the header; reportsContent sets it to the list size.
    val shown = remember { mutableIntStateOf(0) }
    val rows = remember { mutableStateOf(reports.value) }
    // rows is reassigned on every recomposition, so it always carries the latest list from
    // reports.
    rows.value = reports.value
    val onOpen: (OOMReport) -> Unit = { openReport(nav, it) }
    // The same rows state fills three parameter slots of ReportDetailTripleLambda.
    Column(Modifier.fillMaxSize().padding(padding), content = ReportDetailTripleLambda(scope, onOpen, rows, rows, shown, rows).columnContent())
}

@Composable
fun reportsContent(scope: CoroutineScope, onOpen: (OOMReport) -> Unit, reports: MutableState<List<OOMReport>>, unused: MutableState<List<OOMReport>>, shown: MutableIntState, unused2: MutableState<List<OOMReport>>, column: ColumnScope) {
    // The count is updated before anything is drawn, so the header matches the rows in this pass.
    shown.intValue = reports.value.size
    // An empty list shows only a centered message and returns before the list is built.
    if (reports.value.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { (`ComposableSingletons$OOMReportListScreenKt`.INSTANCE.`getLambda$1321819466$WorldAI_Connect_1_3_1_otherRelease`()).content2()() }
        return
    }
    // ColumnScope is the receiver here so that the Column version of AnimatedVisibility is used;
    // its condition is always true at this point, because the empty case has already returned.
    with(column) {
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibility(reports.value.isNotEmpty()) { (ScreenInvoker(reports, shown, scope, onOpen, reports, 6) as @Composable AnimatedVisibilityScope.() -> Unit)(this) }
    }
}

/** The report count and the rows (ScreenInvoker kind 6); a row opens its report through [onOpen]. */
@Composable
fun oomReportListItems(reports: MutableState<List<OOMReport>>, shown: MutableIntState, scope: CoroutineScope, onOpen: (OOMReport) -> Unit, unused: MutableState<List<OOMReport>>, visibility: AnimatedVisibilityScope): Any {
    // The count header stacks above the lazy list.
    Column {
        ReportSectionLambda(5, shown).content2()()
        LazyColumn(Modifier.fillMaxWidth()) {
            // Rows are keyed by report id, so each row keeps its identity across refreshes and
            // deletions; LazyColumn throws if two items share a key.
            items(reports.value, key = { it.id }) { report ->
                ListItem(
                    headlineContent = ReportSectionLambda(4, report).content2(),
                    supportingContent = { Text(report.id) },
                    modifier = Modifier.clickable { onOpen(report) },
                )
            }
        }
    }
    // The result is Unit returned as Any for callers typed to Any.
    return Unit
}

/**
 * Opening a report navigates to its detail route; the back stack keeps the list below it.
 */
fun openReport(nav: NavController, report: OOMReport) = nav.navigate(oomReportRoute(report.id))

/** The refresh bar over the list while the report folders are read. */
@Composable
fun listContent(status: Status, scope: CoroutineScope, showDeleteDialog: MutableState<Boolean>, refreshing: MutableState<Boolean>, reports: State<List<OOMReport>>, column: ColumnScope) {
    // The progress bar is composed only while refreshing is true.
    if (refreshing.value) (`ComposableSingletons$OOMReportListScreenKt`.INSTANCE.`getLambda$797119863$WorldAI_Connect_1_3_1_otherRelease`()).content2()()
}

/** Top-bar actions: refresh and delete all (with a confirm). */
@Composable
fun listActions(showDeleteDialog: MutableState<Boolean>, status: Status, scope: CoroutineScope, refreshing: MutableState<Boolean>, reports: State<List<OOMReport>>, row: RowScope) {
    // The strings are read first so they can serve as the icons' content descriptions.
    val refresh = stringResource(R.string.report_refresh)
    val deleteAll = stringResource(R.string.report_delete_all)
    // Refresh is disabled while a refresh is already running, so two refreshes never overlap from
    // this button.
    IconButton({ scope.launch { refreshReports(refreshing) } }, enabled = !refreshing.value) { Icon(Icons.Filled.Refresh, refresh) }
    // Delete-all is disabled when there are no reports, so the dialog cannot open on an empty
    // list.
    IconButton(ScreenStateSupplier(showDeleteDialog, 11).action0(), enabled = reports.value.isNotEmpty()) { Icon(Icons.Filled.DeleteSweep, deleteAll) }
}

@Composable
fun dialogConfirmButton(scope: CoroutineScope, onResult: (Boolean) -> Unit, showDeleteDialog: MutableState<Boolean>) {
    // The confirm button reports true to onResult and leaves the rest to it.
    val ok = stringResource(R.string.ok)
    TextButton({ onResult(true) }) { Text(ok) }
}

@Composable
fun dialogDismissButton(scope: CoroutineScope, onResult: (Boolean) -> Unit, showDeleteDialog: MutableState<Boolean>) {
    // The dismiss button reports false to onResult in the same way.
    val cancel = stringResource(R.string.cancel)
    TextButton({ onResult(false) }) { Text(cancel) }
}

fun onShowDeleteDialog(state: MutableState<Boolean>) { state.value = true }
fun onDismissDeleteDialog(state: MutableState<Boolean>) { state.value = false }

/** Confirmed delete all: closes the dialog and deletes the reports off the main thread. */
fun onConfirmClearOOMReports(scope: CoroutineScope, showDeleteDialog: MutableState<Boolean>) {
    // The dialog closes at once, and the deletion runs on the IO dispatcher.
    showDeleteDialog.value = false
    scope.launch(Dispatchers.IO) { OOMReportManager.deleteAll() }
}

// ---- parts the merged IntContentLambda (kind 2) and OomReportToggleLambda (kinds 1, 2) call ----

/** How many reports the list holds. */
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun oomIntValue(count: Int) {
    // The count is formatted into the oom_report_count string resource.
    Text(stringResource(R.string.oom_report_count, count), Modifier.padding(horizontal = 16.dp))
}

/** The delete-all dialog answered: it closes and the answer goes on to [onResult]. */
fun oomToggleBoolean(scope: CoroutineScope, showDeleteDialog: MutableState<Boolean>, onResult: (Boolean) -> Unit, confirmed: Boolean) {
    // The dialog closes before the answer is forwarded, so onResult always sees it closed.
    showDeleteDialog.value = false
    onResult(confirmed)
}

/** The delete-all answer: yes deletes every report, no only closes the dialog. */
fun oomToggleFlag(scope: CoroutineScope, showDeleteDialog: MutableState<Boolean>, onResult: (Boolean) -> Unit, confirmed: Boolean) {
    // The answer is acted on here and then forwarded to onResult as well.
    if (confirmed) onConfirmClearOOMReports(scope, showDeleteDialog) else onDismissDeleteDialog(showDeleteDialog)
    onResult(confirmed)
}

/** The list's restart (StatusSettingsAction, modes past 2). */
@Composable
fun oomReportListScreenContent(nav: NavController, status: Status, changed: Int, default: Int) {
    // The extra changed and default arguments are not used; the call only composes the list
    // screen.
    OOMReportListScreen(nav, status)
}

/**
 * JvmName sets these JVM-level names, which do not clash with the detail file's functions because
 * each file compiles into its own class.
 */
@JvmName("onShowMenu") fun onShowOomListMenu(state: MutableState<Boolean>) { state.value = true }
@JvmName("onDismissMenu") fun onDismissOomListMenu(state: MutableState<Boolean>) { state.value = false }
/** The delete-all dialog's confirm: the dialog closes (the deletion runs in [onConfirmClearOOMReports]). */
fun onConfirmDelete(state: MutableState<Boolean>) { state.value = false }
/** Asks for the report folders to be read again. */
fun onRefresh(state: MutableState<Boolean>) { state.value = true }

/** A report row's headline: when it was written. */
@Composable
fun reportItem(report: OOMReport) {
    // The headline is the formatted time, and the supporting line in the list shows the id.
    Text(formatReportTime(report.timestamp))
}

/** How many reports the list shows. */
@Composable
fun listStateContent(shown: MutableIntState) {
    // Unlike oomIntValue, this reads the live shown state and uses the report_count string.
    Text(stringResource(R.string.report_count, shown.intValue), Modifier.padding(16.dp, 8.dp), style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
}

/** The list's top bar (ProfileScreenLambda kind 2): title, back, and the refresh and delete-all actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun oomReportListContent(nav: NavController, showDeleteDialog: MutableState<Boolean>, status: Status, scope: CoroutineScope, refreshing: MutableState<Boolean>, reports: State<List<OOMReport>>): Any {
    // Title and back icon come from fixed composables, and the actions get the same flags and
    // reports as the screen.
    TopAppBar(
        title = (`ComposableSingletons$OOMReportListScreenKt`.INSTANCE.`getLambda$_544831054$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
        navigationIcon = { IconButton({ nav.popBackStack() }, content = (`ComposableSingletons$OOMReportListScreenKt`.INSTANCE.`getLambda$1552411922$WorldAI_Connect_1_3_1_otherRelease`()).content2()) },
        actions = ToolsOOMListLambda(showDeleteDialog, status, scope, refreshing, reports).rowContent(),
    )
    return Unit
}

// (the delete-all dialog's text, as the first commit's ScreenPanelFunction composes it, kind 6)
@Composable
fun deleteDialogContent(showDeleteDialog: MutableState<Boolean>): Any {
    // The result is Unit returned as Any for callers typed to Any.
    Text(stringResource(R.string.report_delete_all_message))
    return Unit
}
