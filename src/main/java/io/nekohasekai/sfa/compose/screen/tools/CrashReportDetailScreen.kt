/*
 * Shows one crash report and its individual files, and lets the user share, export or delete the
 * report. The detail screen finds the report by id in CrashReportManager.reports; if it is absent
 * when the id is first shown, it runs ReportRefreshLauncher. The report's metadata file is parsed
 * off the main thread into remembered state for the summary rows. Sharing and saving both build a
 * zip through CrashReportManager.createZipArchive, with the parts chosen in the share dialog.
 * Saving keeps the zip in pendingZip, opens a create-document picker, and copies the zip to the
 * Uri that comes back. The file screen loads one file's text by report id and kind name, and
 * deleting the report removes it and pops back.
 */
package io.nekohasekai.sfa.compose.screen.tools

import app.compose.lambda3.ScreenInvoker
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.bg.CrashReport
import io.nekohasekai.sfa.bg.CrashReportFile
import io.nekohasekai.sfa.bg.CrashReportManager
import io.nekohasekai.sfa.compose.ReportRefreshLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * {id} is the report id, and {kind} is a CrashReportFile.Kind name filled in by openReportFile.
 */
const val CRASH_REPORT_DETAIL_ROUTE = "tools/crash_reports/{id}"
const val CRASH_REPORT_FILE_ROUTE = "tools/crash_reports/{id}/{kind}"

/** One crash report: its summary from metadata.json, its files, share/export and delete. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CrashReportDetailScreen(nav: NavController, reportId: String) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The list is collected as state, so this screen recomposes when reports are added or removed.
    val reports = CrashReportManager.reports.collectAsState().value
    // This effect is keyed only on reportId and checks the list as it was on that composition. If
    // the report is missing then, ReportRefreshLauncher runs once.
    LaunchedEffect(reportId) { if (reports.none { it.id == reportId }) ReportRefreshLauncher().run() }
    // Null while the report is not in the list. In that case the top bar shows the raw id with no
    // actions, and neither dialog is composed.
    val report = reports.firstOrNull { it.id == reportId }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showShareDialog = remember { mutableStateOf(false) }
    // Holds the built zip between the share dialog's save choice and the save picker's result.
    val pendingZip = remember { mutableStateOf<File?>(null) }
    val metadata = remember { mutableStateOf<JSONObject?>(null) }
    // The metadata is re-parsed whenever the report object changes. The read runs on the IO
    // dispatcher, and any read or JSON error leaves the summary empty (null).
    LaunchedEffect(report) {
        metadata.value = report?.let { withContext(Dispatchers.IO) { runCatching { JSONObject(it.metadataFile.readText()) }.getOrNull() } }
    }
    // The picker suggests a name and returns the chosen Uri, or null when cancelled. The callback
    // built here from scope, pendingZip and context receives that result.
    val saveLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip"), UriReportHandler(scope, pendingZip, context, 0).action1<Uri?>())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(report?.let { formatReportTime(it.timestamp) } ?: reportId) },
                navigationIcon = { IconButton({ nav.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back)) } },
                actions = { if (report != null) ReportDetailTripleLambda(scope, report, nav, showDeleteDialog, showShareDialog, pendingZip, 0).rowContent()(this) },
            )
        },
        content = ReportDetailFunction(metadata, nav, reportId, 0).paddingContent(),
    )
    // The delete dialog decides from showDeleteDialog whether to show, so it is composed whenever
    // the report exists.
    if (report != null) crashReportDeleteDialog(formatReportTime(report.timestamp), nav, scope, report, metadata, pendingZip, showDeleteDialog)
    if (showShareDialog.value && report != null) {
        // The dialog returns three flags, for logs, config and device. Sharing as text uses only
        // the log flag, closes the dialog first, then builds the text on the IO dispatcher.
        ReportShareDialog(
            onDismiss = { showShareDialog.value = false },
            onSave = ScreenInvoker(scope, pendingZip, report, saveLauncher, showShareDialog, 4) as (Boolean, Boolean, Boolean) -> Unit,
            onShareFile = { logs, config, device -> onCrashReportOptions(showShareDialog, report, scope, context, logs, config, device) },
            onShareText = { logs, _, _ -> showShareDialog.value = false; scope.launch { shareReportText(context, withContext(Dispatchers.IO) { crashReportText(report, logs) }) } },
        )
    }
}

/** The summary and the file list. */
@Composable
fun reportDetailContent(metadata: MutableState<JSONObject?>, nav: NavController, reportId: String, padding: PaddingValues) {
    // The report is looked up again from the manager's current list, so once it has been deleted
    // this shows the empty message.
    val report = CrashReportManager.reports.collectAsState().value.firstOrNull { it.id == reportId }
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
        if (report == null) {
            Text(stringResource(R.string.report_empty), Modifier.padding(16.dp))
            return@Column
        }
        Text(stringResource(R.string.report_summary), Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        ToolsMultiScreenLambda(metadata, 0).columnContent()(this)
        Text(stringResource(R.string.report_files), Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        // Adds one row for each file that CrashReportManager lists as available for this report.
        CrashReportManager.availableFiles(report).forEach { fileItem(it, nav, reportId) }
    }
}

@Composable
internal fun ResultItemRow(label: String, value: String) {
    Box(Modifier.padding(horizontal = 16.dp)) { ResultItem(label, value) }
}

@Composable
fun fileItem(file: CrashReportFile, nav: NavController, reportId: String) {
    // Tapping the row opens the file screen for this file's kind.
    ListItem(headlineContent = ReportSectionLambda(0, file).content2(), modifier = Modifier.clickable { openReportFile(file, nav, reportId) }, leadingContent = ReportDetailDataLambda(Icons.Filled.Description, 0).content2())
}

/**
 * The kind is put into the route as its enum name, and CrashReportFileScreen matches that name
 * back against kind.name.
 */
fun openReportFile(file: CrashReportFile, nav: NavController, reportId: String) = nav.navigate("tools/crash_reports/$reportId/${file.kind.name}")

/** A metadata value; empty when the key is missing. */
fun jsonValue(json: JSONObject, key: String): String = json.optString(key)

/** Top-bar actions: share/export and delete (which asks first). */
@Composable
fun detailActions(scope: CoroutineScope, report: CrashReport, nav: NavController, showDeleteDialog: MutableState<Boolean>, showShareDialog: MutableState<Boolean>, pendingZip: MutableState<File?>, row: RowScope) {
    // Both buttons only raise flags. The dialogs composed by CrashReportDetailScreen do the actual
    // work.
    IconButton({ showShareDialog.value = true }) { Icon(Icons.Filled.Share, stringResource(R.string.report_share)) }
    IconButton({ showDeleteDialog.value = true }) { Icon(Icons.Filled.Delete, stringResource(R.string.report_delete)) }
}

/** Delete: removes the report folder, then goes back. */
fun onCrashReportAction(scope: CoroutineScope, report: CrashReport, nav: NavController) {
    // The delete runs on the IO dispatcher, and the back navigation waits until it returns.
    scope.launch {
        withContext(Dispatchers.IO) { CrashReportManager.delete(report) }
        nav.popBackStack()
    }
}

/** Save: zips the report with the chosen parts, then asks where to save it ("<id>.zip"). */
fun crashReportExportCallback(scope: CoroutineScope, pendingZip: MutableState<File?>, report: CrashReport, launcher: ActivityResultLauncher<String>, dialog: MutableState<Boolean>, logs: Boolean, config: Boolean, device: Boolean): Any {
    // The dialog closes before the zip is built. The save picker opens only once the zip exists,
    // suggesting "<id>.zip" as the name.
    dialog.value = false
    scope.launch {
        // The archive call takes config before logs, which is a different order from this
        // function's own parameters.
        pendingZip.value = withContext(Dispatchers.IO) { CrashReportManager.createZipArchive(report, config, logs, device) }
        launcher.launch(report.id + ".zip")
    }
    return Unit
}

/** Share as file: zips the report with the chosen parts and offers it to other apps. */
fun onCrashReportOptions(dialog: MutableState<Boolean>, report: CrashReport, scope: CoroutineScope, context: Context, logs: Boolean, config: Boolean, device: Boolean) {
    dialog.value = false
    scope.launch {
        val zip = withContext(Dispatchers.IO) { CrashReportManager.createZipArchive(report, config, logs, device) }
        // The zip is shared once it has been written, and the dialog is already closed by then.
        shareReportFile(context, zip)
    }
}

/** The chosen file of the save dialog: the pending zip is copied into it. */
fun onUriSelected(scope: CoroutineScope, pendingZip: MutableState<File?>, context: Context, uri: Uri?) {
    // If no zip is pending, or the picker was cancelled (null Uri), this returns at once and
    // pendingZip is left as it was.
    val zip = pendingZip.value ?: return
    if (uri == null) return
    scope.launch {
        // runCatching swallows any copy error, and a null output stream skips the copy. In every
        // case pendingZip is cleared afterwards.
        withContext(Dispatchers.IO) { runCatching { context.contentResolver.openOutputStream(uri)?.use { out -> zip.inputStream().use { it.copyTo(out) } } } }
        pendingZip.value = null
    }
}

/** The report as text: metadata and stack trace (and the log when asked). */
fun crashReportText(report: CrashReport, includeLog: Boolean): String =
    CrashReportManager.availableFiles(report).filter { includeLog || it.kind != CrashReportFile.Kind.LOG }
        .filter { it.kind != CrashReportFile.Kind.CONFIG }.joinToString("\n\n") { "== ${it.displayName}\n" + CrashReportManager.loadFileContent(it) }

/** One file of a crash report, its text selectable. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun CrashReportFileScreen(nav: NavController, reportId: String, kind: String) {
    // While this is null, the file screen shows empty text.
    val content = remember { mutableStateOf<String?>(null) }
    // This state is keyed by id and kind, so a different file starts with fresh state.
    val file = remember(reportId, kind) { mutableStateOf<CrashReportFile?>(null) }
    LaunchedEffect(reportId, kind) {
        withContext(Dispatchers.IO) {
            // This reads the manager's current list without refreshing it. An unknown id leaves
            // both states null, so the screen shows the kind name and empty text.
            val report = CrashReportManager.reports.value.firstOrNull { it.id == reportId } ?: return@withContext
            // The kind is matched against the same enum name that openReportFile put into the
            // route.
            file.value = CrashReportManager.availableFiles(report).firstOrNull { it.kind.name == kind }
            content.value = file.value?.let(CrashReportManager::loadFileContent)
        }
    }
    // The title falls back to the raw kind text until the file has been found.
    Scaffold(topBar = ScreenContentFunction(nav, file.value?.displayName ?: kind, 0, 1).content2()) { padding -> Column(Modifier.fillMaxSize().padding(padding), content = ToolsMultiScreenLambda(content, 1).columnContent()) }
}


fun onShowMenu(state: MutableState<Boolean>) { state.value = true }
fun onDismissMenu(state: MutableState<Boolean>) { state.value = false }

/** A report file's name (the headline of its row). */
@Composable
fun fileItem(file: CrashReportFile) {
    Text(file.displayName)
}

/** The leading icon of a report row. */
@Composable
fun groupContent(icon: androidx.compose.ui.graphics.vector.ImageVector) {
    Icon(icon, null)
}

/** The summary rows of the report's metadata. */
@Composable
fun summaryContent(metadata: MutableState<JSONObject?>, scope: androidx.compose.foundation.layout.ColumnScope) {
    // No summary rows appear until the metadata has been parsed into the state.
    metadata.value?.let { json ->
        val value = JsonKeyLambda(json, 0).let { @Suppress("UNCHECKED_CAST") (it as (String) -> String) }
        ResultItemRow(stringResource(R.string.report_exception), value("exception"))
        ResultItemRow(stringResource(R.string.report_message), value("message"))
        ResultItemRow(stringResource(R.string.report_thread), value("thread"))
        ResultItemRow(stringResource(R.string.report_version), value("version"))
        ResultItemRow(stringResource(R.string.report_device), value("device"))
    }
}

/** A report file's text, monospaced and scrollable both ways (crash and OOM report files alike). */
@Composable
fun fileContent(content: MutableState<String?>, scope: androidx.compose.foundation.layout.ColumnScope) {
    // Selection allows the text to be copied. Horizontal scrolling gives the text unbounded width,
    // so long lines are not wrapped.
    SelectionContainer {
        Text(
            content.value.orEmpty(),
            Modifier.verticalScroll(rememberScrollState()).horizontalScroll(rememberScrollState()).padding(16.dp),
            fontFamily = FontFamily.Monospace,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** Asks before deleting the report of [timestamp] (SettingsScreenLambda calls it); yes deletes it and goes back. */
@Composable
fun crashReportDeleteDialog(
    timestamp: String,
    nav: NavController,
    scope: CoroutineScope,
    report: CrashReport,
    reportText: MutableState<*>,
    sharingData: MutableState<*>,
    showingDeleteDialog: MutableState<Boolean>,
) {
    // While the flag is false, this composes nothing.
    if (!showingDeleteDialog.value) return
    // Dismissing the dialog or pressing cancel only clears the flag. Confirming clears the flag
    // and then starts the delete, which pops back once it is done.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { showingDeleteDialog.value = false },
        title = ScreenPanelFunction(showingDeleteDialog, 0).content2(),
        text = ScreenPanelFunction(remember(timestamp) { mutableStateOf(timestamp) }, 1).content2(),
        confirmButton = {
            androidx.compose.material3.TextButton({ showingDeleteDialog.value = false; onCrashReportAction(scope, report, nav) }) { Text(stringResource(R.string.report_delete)) }
        },
        dismissButton = { androidx.compose.material3.TextButton({ showingDeleteDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The top bar of a report file (crash and OOM alike): its name and the way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun detailTopBar(nav: NavController, title: String) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton({ nav.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back)) } },
    )
}

// (a report file's top bar in the form the first commit's ScreenDialogFunction composes)
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun recomposeReportContent(title: String, nav: NavController) = detailTopBar(nav, title)

/** The delete dialog's title (ScreenPanelFunction kind 0). */
@Composable
fun dialogTitleContent(showingDeleteDialog: MutableState<Boolean>): Any {
    Text(stringResource(R.string.report_delete))
    return Unit
}

/** The delete dialog's text: the report it deletes (ScreenPanelFunction kind 1). */
@Composable
fun dialogBodyContent(timestamp: MutableState<String>): Any {
    Text(timestamp.value)
    return Unit
}
