/*
 * Shows the crash report list. On first composition it starts one refresh through refreshReports,
 * and it builds the top bar and the body through helper objects. Those helpers share three pieces
 * of state: the reports collected from CrashReportManager, a refreshing flag and a
 * showDeleteDialog flag. While refreshing is set, the refresh button is disabled and a progress
 * bar shows. A row navigates to crashReportRoute with its id. Delete all goes through a menu
 * dialog and then a confirm dialog, and the deletion runs on the IO dispatcher.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.bg.CrashReport
import io.nekohasekai.sfa.bg.CrashReportManager
import io.nekohasekai.sfa.compose.ReportRefreshLauncher
import io.nekohasekai.sfa.compose.screen.privilegesettings.MenuDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

const val CRASH_REPORT_LIST_ROUTE = "tools/crash_reports"

/**
 * The id is inserted as it is, under the list's own prefix, with no encoding. For example, id
 * "abc" gives "tools/crash_reports/abc".
 */
fun crashReportRoute(id: String) = "tools/crash_reports/$id"

/** The crash reports in the files folder, newest first; refresh, delete all (from the menu), open one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CrashReportListScreen(nav: NavController) {
    // Coroutines launched from this scope are cancelled when the screen leaves composition. This
    // includes refreshes started from the top bar and the deletion.
    val scope = rememberCoroutineScope()
    // The same reports state goes to both the top-bar actions and the body. The enabled state of
    // the delete-all item and the rows therefore follow one list.
    val reports = CrashReportManager.reports.collectAsMutableState()
    // Both flags are remembered here and handed to the actions and to the body. showDeleteDialog
    // gates the confirm dialog, and refreshing gates the refresh button and the progress bar.
    val showDeleteDialog = remember { mutableStateOf(false) }
    val refreshing = remember { mutableStateOf(false) }
    // Keyed on Unit, so the folders are read again once each time the screen enters composition,
    // not on every recomposition. If the screen leaves early, the effect is cancelled and the
    // finally block in refreshReports still clears the flag.
    LaunchedEffect(Unit) { refreshReports(refreshing) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.crash_report)) },
                navigationIcon = { IconButton({ nav.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back)) } },
                actions = CrashReportListLambda(reports, showDeleteDialog, refreshing, scope).rowContent(),
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            CrashReportListLambda(scope, showDeleteDialog, refreshing, reports).columnContent()(this)
            ReportListContent(reports, nav, 0).paddingContent()(PaddingValues())
        }
    }
}

/** Reads the report folders again (ReportRefreshLauncher), showing the refresh state meanwhile. */
internal suspend fun refreshReports(refreshing: MutableState<Boolean>) {
    // The flag is set before the launcher runs and cleared in finally. A thrown error or a
    // cancellation therefore does not leave the refresh button disabled.
    refreshing.value = true
    try {
        ReportRefreshLauncher().run()
    } finally {
        refreshing.value = false
    }
}

/** The report rows, or the empty message. */
@Composable
fun crashReportListContent(reports: State<List<CrashReport>>, nav: NavController, padding: PaddingValues) {
    // An empty list shows a message centred in the whole area instead of an empty LazyColumn. The
    // return skips the list.
    if (reports.value.isEmpty()) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { Text(stringResource(R.string.report_empty)) }
        return
    }
    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
        // Rows are keyed by report id, so a row keeps its state across refreshes. Ids must be
        // unique within the list, because LazyColumn rejects duplicate keys.
        items(reports.value, key = { it.id }) { report -> reportItem(report, nav) }
    }
}

@Composable
fun reportItem(report: CrashReport, nav: NavController) {
    // The headline comes from ReportSectionLambda and the supporting line is the raw id. A tap
    // pushes the detail route.
    ListItem(
        headlineContent = ReportSectionLambda(1, report).content2(),
        supportingContent = { Text(report.id) },
        modifier = Modifier.clickable { openReport(nav, report) },
    )
}

/** A report row's headline: when it was written. */
@Composable
fun reportItem(report: CrashReport) {
    Text(formatReportTime(report.timestamp))
}

/**
 * time is in epoch milliseconds, as java.util.Date takes it. The text uses MEDIUM date and time
 * styles in the device's default locale and time zone.
 */
fun formatReportTime(time: Long): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(Date(time))

/**
 * The detail screen is pushed onto the back stack, so back returns to this list.
 */
fun openReport(nav: NavController, report: CrashReport) = nav.navigate(crashReportRoute(report.id))

/**
 * Top-bar actions: refresh, and the menu (a dialog rather than a drop-down menu, whose popup polls its window
 * position every frame) with delete all. Its confirm opens over the menu; cancel closes both (PeerSessionActionLambda
 * kind 0), a tap beside it goes back to the menu.
 */
@Composable
fun listActions(reports: State<List<CrashReport>>, showDeleteDialog: MutableState<Boolean>, refreshing: MutableState<Boolean>, scope: CoroutineScope, row: RowScope) {
    // The open flag of the menu is local to these actions, while showDeleteDialog belongs to the
    // caller. The confirm dialog is composed only inside the open menu's content.
    val menu = remember { mutableStateOf(false) }
    // Disabled while refreshing, so repeated taps do not start overlapping refreshes. The refresh
    // runs in the screen's scope.
    IconButton({ scope.launch { refreshReports(refreshing) } }, enabled = !refreshing.value) { Icon(Icons.Filled.Refresh, stringResource(R.string.report_refresh)) }
    IconButton({ menu.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.more)) }
    MenuDialog(menu.value, { menu.value = false }) {
        // Disabled when there are no reports. A tap only sets showDeleteDialog, and the menu stays
        // open beneath the confirm dialog.
        DropdownMenuItem(text = { Text(stringResource(R.string.report_delete_all)) }, leadingIcon = { Icon(Icons.Filled.DeleteSweep, null) }, enabled = reports.value.isNotEmpty(), onClick = { showDeleteDialog.value = true })
        if (showDeleteDialog.value) {
            // The OK button first closes the menu and then runs confirm.
            val confirm = ReportListActionLambda(scope, showDeleteDialog, 0).action0()
            AlertDialog(
                onDismissRequest = ScreenStateSupplier(showDeleteDialog, 2).action0(),
                title = { Text(stringResource(R.string.report_delete_all)) },
                text = { Text(stringResource(R.string.report_delete_all_message)) },
                confirmButton = { TextButton({ menu.value = false; confirm() }) { Text(stringResource(R.string.ok)) } },
                dismissButton = { TextButton(PeerSessionActionLambda(showDeleteDialog, menu, 0).action0()) { Text(stringResource(R.string.cancel)) } },
            )
        }
    }
}

/** The refresh bar over the list while the report folders are read. */
@Composable
fun listContent(scope: CoroutineScope, showDeleteDialog: MutableState<Boolean>, refreshing: MutableState<Boolean>, reports: State<List<CrashReport>>, column: ColumnScope) {
    // Shows only while refreshing, inset 16dp on each side. It is an indeterminate bar because no
    // progress value is passed.
    if (refreshing.value) androidx.compose.material3.LinearProgressIndicator(Modifier.padding(horizontal = 16.dp))
}

/** Confirmed delete all: closes the dialog and deletes the reports off the main thread. */
fun onConfirmClearCrashReports(scope: CoroutineScope, showDeleteDialog: MutableState<Boolean>) {
    // The dialog is hidden at once, before the deletion coroutine starts. The deletion runs on
    // Dispatchers.IO in the caller's scope.
    showDeleteDialog.value = false
    scope.launch(Dispatchers.IO) { CrashReportListClearRunnable().run() }
}

/** A dialog opened from a menu closes, and the menu with it (PeerSessionActionLambda kind 0). */
fun dismissDialog(dialog: MutableState<Boolean>, menu: MutableState<Boolean>): Any {
    // Both flags go false in one call, so neither the dialog nor the menu that holds it stays
    // open.
    dialog.value = false
    menu.value = false
    return Unit
}

fun onDismissDialog(showDeleteDialog: MutableState<Boolean>) {
    // Closes only the confirm dialog, so a menu that holds it stays open.
    showDeleteDialog.value = false
}

/**
 * Delegates to CrashReportManager.deleteAll with no dispatcher switch of its own, so the caller
 * decides the thread.
 */
fun clearReports() = CrashReportManager.deleteAll()
