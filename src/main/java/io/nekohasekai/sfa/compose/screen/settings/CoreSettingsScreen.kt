/*
 * Builds the core settings page: it shows the core's version, the working folder under filesDir
 * with the space its files take, a toggle for the stored memory-limit setting, and a row that asks
 * before emptying that folder. CoreSettingsScreen owns the page state (the measured size, the
 * toggle's value, whether the clean dialog is open) and passes those MutableState objects to the
 * row and action functions, which write back into them. The size starts null and is filled by a
 * background walk of the folder when the page first composes. The clean action measures the folder
 * again afterwards, so the size text shows a placeholder until a number exists. Settings writes
 * and file work run on Dispatchers.IO, while state changes happen on the caller's thread.
 */
package io.nekohasekai.sfa.compose.screen.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.database.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** The core's working folder: filesDir/working (its cache and state files). */
fun coreWorkingDir(context: Context): File = File(context.filesDir, "working")

/** Core settings: its version, working folder and the space it takes, the memory limit toggle, cleaning the folder. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoreSettingsScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Null means not measured yet, and workingDirSizeText shows "…" for it. It is set by the
    // launched walk below and again by onCoreSettingLaunch after a clean.
    val size = remember { mutableStateOf<Long?>(null) }
    // Seeded once from the stored setting. onCoreToggleChanged later updates both this state and
    // Settings, so the switch moves without waiting for the IO write.
    val memoryLimit = remember { mutableStateOf(Settings.disableMemoryLimit) }
    // True while the clean confirmation is shown. It starts closed through
    // coreSettingsInitialState.
    val dialog = remember { mutableStateOf(coreSettingsInitialState()) }
    // Keyed on Unit, so the folder is measured once when the page enters composition and not on
    // every recomposition. The walk itself runs on IO through workingDirSizeOf.
    LaunchedEffect(Unit) { size.value = workingDirSizeOf(coreWorkingDir(context)) }
    Scaffold(topBar = SettingsScreenContentLambda(navController, 2).content()) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Libbox.version() is read when this row composes, and its text goes to
            // StringSettingsAction kind 1 as the supporting line.
            ListItem(headlineContent = SettingsComposableDispatcher(25).content(), supportingContent = StringSettingsAction(Libbox.version(), 1).content())
            // Kind 1 gets the folder path and the size state, and kind 0 below gets the coroutine
            // scope and the memory-limit state. Each result is cast to a ColumnScope composable
            // and called inside this Column, so the rows stack in call order: version, folder,
            // toggle, clean.
            @Suppress("UNCHECKED_CAST")
            val folder = CoreTailscaleLambda(context, coreWorkingDir(context).path, size, 1) as @Composable ColumnScope.() -> Unit
            folder()
            @Suppress("UNCHECKED_CAST")
            val toggle = CoreTailscaleLambda(context, scope, memoryLimit, 0) as @Composable ColumnScope.() -> Unit
            toggle()
            @Suppress("UNCHECKED_CAST")
            val clean = ScreenContentAction(1, scope, dialog) as @Composable ColumnScope.() -> Unit
            clean()
        }
    }
    // The dialog is composed outside the Scaffold, and only while the flag is true. Dismissing it
    // by tapping outside or pressing back only clears the flag.
    if (dialog.value) {
        // Confirm chains two actions with then: SettingsLinkAction kind 18 on the dialog state,
        // then SettingsDeferredThunk kind 2 with the scope, context and size state. Cancel runs
        // only the first of the two.
        AlertDialog(
            onDismissRequest = { hideCoreDialog(dialog) },
            title = SettingsComposableDispatcher(27).content(),
            text = SettingsPreviewDispatcher(1).content(),
            confirmButton = {
                TextButton(onClick = SettingsLinkAction(dialog, 18) then SettingsDeferredThunk(scope, context, size, 2)) { SettingsPreviewDispatcher(6).content()() }
            },
            dismissButton = { TextButton(onClick = SettingsLinkAction(dialog, 18).asUnit()) { SettingsComposableDispatcher(26).content()() } },
        )
    }
}

/** The working folder (opens it; a long path can be copied) and the space it takes. */
@Composable
fun workingDirItemContent(context: Context, path: String, size: MutableState<Long?>, scope: ColumnScope) {
    // Becomes true when the path is copied. No function in this file sets it back to false, so the
    // button keeps the copied label while this state is remembered.
    val copied = remember { mutableStateOf(false) }
    ListItem(
        headlineContent = SettingsComposableDispatcher(28).content(),
        supportingContent = StringSettingsAction(path, 1).content(),
        trailingContent = {
            TextButton(onClick = SettingsDeferredThunk(path, context, copied, 1).asUnit()) {
                (if (copied.value) SettingsPreviewDispatcher(4) else SettingsPreviewDispatcher(2)).content()()
            }
        },
        modifier = Modifier.clickable(onClick = ContextLinkAction(context, 2).asUnit()),
    )
    // The second row shows the shared size state through SettingsRouteContent kind 11; that state
    // stays null until the first measurement finishes.
    ListItem(
        headlineContent = SettingsComposableDispatcher(29).content(),
        supportingContent = SettingsRouteContent(size, 11).content(),
    )
}

/** The memory limit toggle. */
@Composable
fun memoryLimitItemContent(context: Context, scope: CoroutineScope, memoryLimit: MutableState<Boolean>, column: ColumnScope) {
    // The row click and the switch both go through SettingsBooleanAction kind 2 on the same state.
    // The row passes the negation of the current value.
    @Suppress("UNCHECKED_CAST")
    val toggle = SettingsBooleanAction(scope, memoryLimit, 2) as (Boolean) -> Unit
    ListItem(
        headlineContent = SettingsPreviewDispatcher(5).content(),
        supportingContent = SettingsComposableDispatcher(24).content(),
        trailingContent = AppSettingsContent(scope, memoryLimit, 2).content(),
        modifier = Modifier.clickable { toggle(!memoryLimit.value) },
    )
}

/** The row that asks to clean the working folder. */
@Composable
fun scopedCoreItemContent(scope: CoroutineScope, dialog: MutableState<Boolean>, column: ColumnScope) {
    // The click runs SettingsLinkAction kind 17 on the dialog state. This row does no file work
    // itself.
    ListItem(
        headlineContent = SettingsComposableDispatcher(23).content(),
        modifier = Modifier.clickable(onClick = SettingsLinkAction(dialog, 17).asUnit()),
    )
}

@Composable
fun coreSettingsText(text: String) {
    Text(text)
}

/**
 * The clean dialog starts closed.
 */
fun coreSettingsInitialState(): Boolean = false

fun showCoreDialog(dialog: MutableState<Boolean>) {
    dialog.value = true
}

fun hideCoreDialog(dialog: MutableState<Boolean>) {
    dialog.value = false
}

/** Stores the toggle's new value. */
fun onCoreToggleChanged(scope: CoroutineScope, memoryLimit: MutableState<Boolean>, value: Boolean) {
    // The state is set first so the switch moves at once. The stored write follows on IO and is
    // not awaited.
    memoryLimit.value = value
    scope.launch(Dispatchers.IO) { Settings.disableMemoryLimit = value }
}

/** Copies [path] to the clipboard. */
fun onCoreSettingAction(path: String, context: Context, copied: MutableState<Boolean>) {
    // "path" is only the clip's label; the clip text is the full folder path.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("path", path))
    // Switches the button to its copied label.
    copied.value = true
}

/** Deletes what the working folder holds (the folder stays), then measures it again. */
fun onCoreSettingLaunch(scope: CoroutineScope, context: Context, size: MutableState<Long?>) {
    // The coroutine starts on the scope's own dispatcher. Only the deletion and measuring move to
    // IO, and the size state is written when withContext returns.
    scope.launch {
        val dir = coreWorkingDir(context)
        size.value = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val delete = ThemeFileLambda(1) as (File) -> Boolean
            // listFiles returns null when the folder is missing or unreadable, and then nothing is
            // deleted. Each child goes through ThemeFileLambda kind 1. Its Boolean result is
            // discarded, so a child that fails to delete does not stop the others.
            dir.listFiles()?.forEach { delete(it) }
            // The new size comes from ThemeFileLambda kind 0 on the same folder, so anything left
            // behind is still counted.
            @Suppress("UNCHECKED_CAST")
            (ThemeFileLambda(0) as (File) -> Long)(dir)
        }
    }
}

/** Opens the working folder in a file manager. */
fun onOpenCoreFolder(context: Context) {
    // mkdirs makes sure there is a folder to open even before the core has created it. Its result
    // is not checked.
    val dir = coreWorkingDir(context).apply { mkdirs() }
    try {
        // NEW_TASK is required when starting an activity from a context that is not an activity.
        // The resource/folder type limits which apps can take the intent.
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(dir), "resource/folder").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: RuntimeException) {
        // No file manager can take the folder here; the path can still be copied.
    }
}

/**
 * Moves the recursive walk off the main thread for the LaunchedEffect's coroutine.
 */
private suspend fun workingDirSizeOf(dir: File): Long = withContext(Dispatchers.IO) { workingDirSize(dir) }

/** The bytes the files under [file] take. */
fun workingDirSize(file: File): Long = file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

/** Deletes [file] and, for a folder, all it holds; true when all is gone. */
fun deleteWorkingFile(file: File): Boolean = file.deleteRecursively()

/**
 * The JVM method is named onNavigateBack. navigateUp pops back to the previous destination.
 */
@JvmName("onNavigateBack")
fun coreSettingsBack(navController: NavController) {
    navController.navigateUp()
}

/** The core page's restart (SettingsComposeLambda kind 0). */
@Composable
fun coreSettingsRestart(navController: NavController, changed: Int) {
    CoreSettingsScreen(navController)
}

// ---- fixed parts (SettingsPreviewDispatcher and SettingsComposableDispatcher draw them) ----

@Composable fun coreTitle() = Text(stringResource(R.string.settings_core))
@Composable fun coreBackIcon() = Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back))
@Composable fun coreVersionTitle() = Text(stringResource(R.string.core_version))
@Composable fun coreWorkingDirTitle() = Text(stringResource(R.string.core_working_dir))
@Composable fun coreWorkingDirSizeTitle() = Text(stringResource(R.string.core_working_dir_size))
@Composable fun coreMemoryLimitTitle() = Text(stringResource(R.string.core_disable_memory_limit))
@Composable fun coreMemoryLimitSummary() = Text(stringResource(R.string.core_disable_memory_limit_summary))
@Composable fun coreCleanTitle() = Text(stringResource(R.string.core_clean_working_dir))
@Composable fun coreCleanDialogTitle() = Text(stringResource(R.string.core_clean_working_dir))
@Composable fun coreCleanDialogMessage() = Text(stringResource(R.string.core_clean_working_dir_message))
@Composable fun coreOkLabel() = Text(stringResource(R.string.ok))
@Composable fun coreCancelLabel() = Text(stringResource(R.string.cancel))
@Composable fun coreCopyPathLabel() = Text(stringResource(R.string.core_copy_path))
@Composable fun corePathCopiedLabel() = Text(stringResource(R.string.core_path_copied))

/** The top bar (SettingsScreenContentLambda 2): title and back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun coreTopBar(navController: NavController) {
    TopAppBar(title = SettingsPreviewDispatcher(0).content(), navigationIcon = SettingsScreenContentLambda(navController, 3).content())
}

/** The back button (SettingsScreenContentLambda 3). */
@Composable
fun coreBackButton(navController: NavController) {
    // The click runs SettingsHostAction kind 3 with the nav controller, and the icon comes from
    // SettingsPreviewDispatcher kind 3.
    IconButton(onClick = SettingsHostAction(navController, 3).asUnit(), content = SettingsPreviewDispatcher(3).content())
}

/** The memory limit switch (AppSettingsContent, any kind past 1). */
@JvmName("CoreSettingsScreen\$lambda\$0") @Composable
fun memoryLimitSwitch(scope: CoroutineScope, memoryLimit: MutableState<Boolean>) {
    @Suppress("UNCHECKED_CAST")
    Switch(checked = memoryLimit.value, onCheckedChange = SettingsBooleanAction(scope, memoryLimit, 2) as (Boolean) -> Unit)
}

/** The space the working folder takes ("…" while it is measured). */
@JvmName("CoreSettingsScreen\$lambda\$1") @Composable
fun workingDirSizeText(size: MutableState<Long?>) {
    val context = LocalContext.current
    // formatFileSize turns bytes into a localized size string; for example, 1536 bytes shows as
    // about 1.5 kB. A null size shows "…".
    coreSettingsText(size.value?.let { Formatter.formatFileSize(context, it) } ?: "…")
}
