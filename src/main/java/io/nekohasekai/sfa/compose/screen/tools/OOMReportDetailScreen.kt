/*
 * Shows one OOM report, found in OOMReportManager.reports by its id, with its metadata rows and
 * file rows, and lets the user share, save or delete it. The detail screen collects the reports
 * flow and starts a refresh when the id is not yet listed. It loads the metadata into an entries
 * state that both the metadata list and the share-as-text action read. Share-as-file and save both
 * build a zip; saving hands pendingZip and the CreateDocument launcher to createAndLaunchZip, and
 * onOomUriSelected later copies the pending zip to the chosen Uri and clears it. Delete goes
 * through a confirm dialog before onOOMReportAction runs, and a file row navigates to
 * OOM_REPORT_FILE_ROUTE, where OOMReportFileScreen loads that file's text.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.activity.result.ActivityResultLauncher
import app.compose.lambda3.ScreenInvoker
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.bg.OOMReport
import io.nekohasekai.sfa.bg.OOMReportFile
import io.nekohasekai.sfa.bg.OOMReportManager
import io.nekohasekai.sfa.compose.ReportRefreshLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * The {id} placeholder takes the report id, the same value oomReportRoute puts in the path.
 */
const val OOM_REPORT_DETAIL_ROUTE = "tools/oom_reports/{id}"
/**
 * The {kind} segment holds an OOMReportFile.Kind constant name: openReportFile writes it with
 * kind.name and OOMReportFileScreen reads it back with Kind.valueOf.
 */
const val OOM_REPORT_FILE_ROUTE = "tools/oom_reports/{id}/{kind}"

/** One OOM report: its metadata, its files, share/export (zip) and delete. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OOMReportDetailScreen(nav: NavController, reportId: String) {
    // The scope is cancelled when the screen leaves composition, so zip, share and delete jobs
    // launched on it stop with the screen.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Reading the collected value makes the screen recompose whenever the manager publishes a new
    // list, so the report appears once a refresh adds it.
    val reports = OOMReportManager.reports.collectAsState().value
    // The effect is keyed only on reportId, so it runs once per id when the screen is composed,
    // judged by the list seen at that moment; if the report is already there, no refresh is
    // started.
    LaunchedEffect(reportId) { if (reports.none { it.id == reportId }) ReportRefreshLauncher().run() }
    // The report stays null while it is missing; the title then shows the raw id, and the actions,
    // the delete dialog and the share dialog are left out.
    val report = reports.firstOrNull { it.id == reportId }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showShareDialog = remember { mutableStateOf(false) }
    // This holds the built zip between its creation and the moment a save destination is chosen;
    // null means there is nothing to write.
    val pendingZip = remember { mutableStateOf<File?>(null) }
    // The entries stay null until the metadata is loaded; share-as-text then loads them itself
    // instead of waiting.
    val entries = remember { mutableStateOf<List<Pair<String, String>>?>(null) }
    // The effect re-runs whenever the report value changes, so the metadata rows follow the latest
    // copy from the manager.
    LaunchedEffect(report) { report?.let { loadMetadataEntries(it, entries) } }
    // CreateDocument asks for a destination with a generic binary MIME type; its result Uri is
    // null when the user cancels the picker.
    val saveLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream"), UriReportHandler(scope, pendingZip, context, 1).action1<Uri?>())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(report?.let { formatReportTime(it.timestamp) } ?: reportId) },
                navigationIcon = { IconButton({ nav.popBackStack() }, content = (`ComposableSingletons$OOMReportDetailScreenKt`.INSTANCE.`getLambda$_745386509$WorldAI_Connect_1_3_1_otherRelease`()).content2()) },
                actions = { if (report != null) ReportDetailTripleLambda(scope, report, nav, showDeleteDialog, showShareDialog, pendingZip, 1).rowContent()(this) },
            )
        },
        content = ReportDetailFunction(entries, nav, reportId, 1).paddingContent(),
    )
    // The dialog returns early unless showDeleteDialog is true, so calling it on every composition
    // draws nothing until delete is tapped.
    if (report != null) oomReportDeleteDialog(formatReportTime(report.timestamp), nav, scope, report, entries, pendingZip, showDeleteDialog)
    // The dialog is opened by the share button in the top bar; each of its three actions sets the
    // flag back to false first.
    if (showShareDialog.value && report != null) {
        // Text share joins the entries one per line as "key: value", using the loaded list or, if
        // it is still null, a fresh load of the report's metadata.
        ReportShareDialog(
            onDismiss = { showShareDialog.value = false },
            onSave = ScreenInvoker(scope, pendingZip, report, saveLauncher, showShareDialog, 5) as (Boolean, Boolean, Boolean) -> Unit,
            onShareFile = { logs, config, device -> onOOMReportOptions(showShareDialog, report, scope, context, logs, config, device) },
            onShareText = { _, _, _ ->
                showShareDialog.value = false
                shareReportText(context, (entries.value ?: loadOOMMetadataEntries(report)).joinToString("\n") { "${it.first}: ${it.second}" })
            },
        )
    }
}


/** The metadata list and the file list. */
@Composable
fun oomReportDetailContent(entries: MutableState<List<Pair<String, String>>?>, nav: NavController, reportId: String, padding: PaddingValues) {
    // The report is looked up here from the id, not passed in, so this content can be built from
    // the id alone and follows the same list updates as the screen.
    val report = OOMReportManager.reports.collectAsState().value.firstOrNull { it.id == reportId }
    val files = remember { mutableStateOf<List<OOMReportFile>>(emptyList()) }
    // The files start as an empty list and are reloaded whenever the report changes, so the file
    // section is blank until the load finishes.
    LaunchedEffect(report) { report?.let { loadAvailableFiles(it, files) } }
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
        if (report == null) {
            Text(stringResource(R.string.report_empty), Modifier.padding(16.dp))
            // With no report, only the empty message shows and both section headers are skipped.
            return@Column
        }
        Text(stringResource(R.string.report_metadata), Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        ToolsMultiScreenLambda(entries, 2).columnContent()(this)
        Text(stringResource(R.string.report_files), Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        // Each file row navigates to the file screen for its kind.
        files.value.forEach { fileItem(it, nav, reportId) }
    }
}

@Composable
fun fileItem(file: OOMReportFile, nav: NavController, reportId: String) {
    // The whole row is clickable, not only its text.
    ListItem(headlineContent = ReportSectionLambda(3, file).content2(), modifier = Modifier.clickable { openReportFile(file, nav, reportId) }, leadingContent = ReportDetailDataLambda(Icons.Filled.Description, 1).content2())
}

/**
 * The kind is written as its enum name, so the file screen can turn it back with valueOf.
 */
fun openReportFile(file: OOMReportFile, nav: NavController, reportId: String) = nav.navigate("tools/oom_reports/$reportId/${file.kind.name}")

/** A metadata value; empty when the key is missing. */
fun oomJsonValue(json: JSONObject, key: String): String = json.optString(key)

/** Top-bar actions: share/export and delete (which asks first). */
@Composable
fun detailActions(scope: CoroutineScope, report: OOMReport, nav: NavController, showDeleteDialog: MutableState<Boolean>, showShareDialog: MutableState<Boolean>, pendingZip: MutableState<File?>, row: RowScope) {
    // The strings are read first so they can serve as the icons' content descriptions.
    val share = stringResource(R.string.report_share)
    val delete = stringResource(R.string.report_delete)
    // Both buttons only set flags; the dialogs composed by OOMReportDetailScreen read these flags
    // and do the work.
    IconButton({ showShareDialog.value = true }) { Icon(Icons.Filled.Share, share) }
    IconButton({ showDeleteDialog.value = true }) { Icon(Icons.Filled.Delete, delete) }
}

/** Delete: removes the report folder, then goes back. */
fun onOOMReportAction(scope: CoroutineScope, report: OOMReport, nav: NavController) {
    // The deletion runs on the screen's scope, so it is cancelled if the screen leaves composition
    // before it finishes.
    scope.launch { deleteReportAndNavigateBack(report, nav) }
}

/** Save: zips the report with the chosen parts, then asks where to save it ("<id>.zip", or ".zip.age" encrypted). */
fun oomReportExportCallback(scope: CoroutineScope, pendingZip: MutableState<File?>, report: OOMReport, launcher: ActivityResultLauncher<String>, dialog: MutableState<Boolean>, logs: Boolean, config: Boolean, device: Boolean): Any {
    // The share dialog closes before the zip is built, so it does not stay on screen while the
    // work runs.
    dialog.value = false
    // The flags are passed as config, logs, device, the same order createZipArchive takes below.
    scope.launch { createAndLaunchZip(report, config, logs, device, launcher, pendingZip) }
    return Unit
}

/** Share as file: zips the report with the chosen parts and offers it to other apps. */
fun onOOMReportOptions(dialog: MutableState<Boolean>, report: OOMReport, scope: CoroutineScope, context: Context, logs: Boolean, config: Boolean, device: Boolean) {
    // The dialog closes first; zipping and sharing then continue in the background.
    dialog.value = false
    scope.launch {
        // The archive is built on the IO dispatcher, and shareReportFile then runs back on the
        // scope's own dispatcher.
        val zip = withContext(Dispatchers.IO) { OOMReportManager.createZipArchive(report, config, logs, device) }
        shareReportFile(context, zip)
    }
}

/** The chosen file of the save dialog: the pending zip is copied into it. */
fun onOomUriSelected(scope: CoroutineScope, pendingZip: MutableState<File?>, context: Context, uri: Uri?) {
    // The call does nothing unless a zip is pending and a destination was chosen; a cancelled
    // picker (null Uri) leaves pendingZip set.
    val zip = pendingZip.value ?: return
    if (uri == null) return
    scope.launch {
        // runCatching catches write failures, so pendingZip is cleared whether or not the copy
        // succeeded.
        runCatching { writeZipTo(context, uri, zip) }
        pendingZip.value = null
    }
}

/** One file of an OOM report, its text selectable. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun OOMReportFileScreen(nav: NavController, reportId: String, kind: String) {
    // The title starts as the raw kind string until loadFileContent supplies the display name.
    val displayName = remember { mutableStateOf(kind) }
    val content = remember { mutableStateOf("") }
    // Keyed on both arguments, so a change to either reloads the file. The list is read once
    // without subscribing, so if the report is not listed yet, the content stays empty and is not
    // retried.
    LaunchedEffect(reportId, kind) {
        val report = OOMReportManager.reports.value.firstOrNull { it.id == reportId } ?: return@LaunchedEffect
        // Kind.valueOf throws IllegalArgumentException for a name that is not a Kind constant.
        loadFileContent(report, OOMReportFile.Kind.valueOf(kind), displayName, content)
    }
    val text = remember { mutableStateOf<String?>(null) }
    // The nullable text state mirrors the loaded content on every recomposition, giving
    // fileContent the state type it takes.
    text.value = content.value
    Scaffold(topBar = ScreenContentFunction(nav, displayName.value, 0, 3).content2()) { padding -> Column(Modifier.fillMaxSize().padding(padding), content = ToolsMultiScreenLambda(text, 3).columnContent()) }
}

/**
 * JvmName sets the JVM-level name; each file's top-level functions compile into their own class,
 * so the same names in the list file do not clash.
 */
@JvmName("onShowMenu") fun onShowOomDetailMenu(state: MutableState<Boolean>) { state.value = true }
@JvmName("onDismissMenu") fun onDismissOomDetailMenu(state: MutableState<Boolean>) { state.value = false }

/** A report file's name (the headline of its row). */
@Composable
fun fileItem(file: OOMReportFile) {
    // The file's display name is the row's only headline text.
    Text(file.displayName)
}

/** The leading icon of a report row. */
@JvmName("groupContent")
@Composable
fun oomGroupContent(icon: androidx.compose.ui.graphics.vector.ImageVector) {
    // A null content description marks the icon as decorative for accessibility.
    Icon(icon, null)
}

/** The metadata rows of the report. */
@Composable
fun summaryContent(entries: MutableState<List<Pair<String, String>>?>, scope: androidx.compose.foundation.layout.ColumnScope) {
    // Nothing is drawn while the entries are null; each pair becomes one ResultItemRow.
    entries.value?.forEach { (key, value) -> ResultItemRow(key, value) }
}

/** An OOM report file's text: the crash report files' text view. */
@JvmName("fileContent")
@Composable
fun oomFileContent(content: MutableState<String?>, scope: androidx.compose.foundation.layout.ColumnScope) {
    // This delegates to the shared fileContent with the same state and scope.
    fileContent(content, scope)
}

/** Asks before deleting the report of [timestamp] (SettingsScreenLambda calls it); yes deletes it and goes back. */
@Composable
fun oomReportDeleteDialog(
    timestamp: String,
    nav: NavController,
    scope: CoroutineScope,
    report: OOMReport,
    reportText: MutableState<*>,
    sharingData: MutableState<*>,
    showingDeleteDialog: MutableState<Boolean>,
) {
    // This early return keeps the dialog out of the composition while its flag is false.
    if (!showingDeleteDialog.value) return
    val delete = stringResource(R.string.report_delete)
    // The confirm button closes the dialog before onOOMReportAction launches the delete; the
    // timestamp is kept in remembered state for the dialog's body text.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { showingDeleteDialog.value = false },
        title = ScreenPanelFunction(showingDeleteDialog, 3).content2(),
        text = ScreenPanelFunction(remember(timestamp) { mutableStateOf(timestamp) }, 4).content2(),
        confirmButton = {
            androidx.compose.material3.TextButton({ showingDeleteDialog.value = false; onOOMReportAction(scope, report, nav) }) { Text(delete) }
        },
        dismissButton = ScreenPanelFunction(showingDeleteDialog, 5).content2(),
    )
}

// (the OOM report's way back and its menu's opener, as the first commit's ScreenDialogFunction composes them)
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun reportActionsContent(showMenu: MutableState<Boolean>, nav: NavController) {
    // The back button pops the back stack; the second button only raises the menu flag.
    IconButton({ nav.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back)) }
    IconButton({ showMenu.value = true }) { Icon(Icons.Filled.MoreVert, null) }
}

/** The delete dialog's title (ScreenPanelFunction kind 3). */
@JvmName("dialogTitleContent")
@Composable
fun oomDialogTitleContent(showingDeleteDialog: MutableState<Boolean>): Any {
    // The result is Unit returned as Any, so callers typed to Any can use it.
    Text(stringResource(R.string.report_delete))
    return Unit
}

/** The delete dialog's text: the report it deletes (ScreenPanelFunction kind 4). */
@JvmName("dialogBodyContent")
@Composable
fun oomDialogBodyContent(timestamp: MutableState<String>): Any {
    // The body shows the formatted report time, so the user sees which report will be deleted.
    Text(timestamp.value)
    return Unit
}

/** The delete dialog's cancel: the dialog closes (ScreenPanelFunction kind 5). */
@Composable
fun dialogActionsContent(showingDeleteDialog: MutableState<Boolean>): Any {
    // (text captured: a capture-less composable lambda would make the compiler write its own ComposableSingletons class)
    val cancel = stringResource(R.string.cancel)
    // Cancel only lowers the flag, which removes the dialog on the next composition.
    androidx.compose.material3.TextButton({ showingDeleteDialog.value = false }) { Text(cancel) }
    return Unit
}
