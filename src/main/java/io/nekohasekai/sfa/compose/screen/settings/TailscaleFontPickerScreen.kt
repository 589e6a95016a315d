/*
 * Lets the user choose the terminal font from three sources: a default entry, the fonts in the
 * system fonts folder, and fonts copied into the app's private fonts folder. The screen remembers
 * three pieces of state: the selected path (read from Settings.terminalFont), the list of imported
 * files and an optional error message. The list builder, the rows and the import handler all
 * receive these same MutableState objects and write to them directly. Choosing a font writes its
 * path to Settings and to the state together, while the default entry stores an empty string. An
 * import goes through the system document picker, copies the file, rescans the folder and selects
 * the new font.
 */
package io.nekohasekai.sfa.compose.screen.settings

import io.nekohasekai.sfa.compose.ToggleScreenDispatch
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.database.Settings
import java.io.File

/** The fonts folder of the system ([Environment.getRootDirectory]/fonts). */
fun systemFontsDir(): File = File(Environment.getRootDirectory(), "fonts")

/** Fonts a person imported: filesDir/fonts. */
fun importedFontsDir(context: Context): File = File(context.filesDir, "fonts")

/** The font files (.ttf, .otf) in [dir], by name; none when it doesn't exist. */
fun fontFiles(dir: File): List<File> =
    dir.listFiles { file -> file.isFile && file.extension.lowercase() in setOf("ttf", "otf") }?.sortedBy { it.name }.orEmpty()

/** Picks the terminal's font: the default, a system font or an imported one; fonts can be imported and deleted. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TailscaleFontPickerScreen(navController: NavController) {
    val context = LocalContext.current
    // The selection holds a path string, and the empty string stands for the default font, which
    // is the value the default row's radio button tests for.
    val selected = remember { mutableStateOf(Settings.terminalFont) }
    // This is scanned once, on first composition. Each import or delete reassigns it by rescanning
    // the folder, so the list follows the directory only through those two paths.
    val imported = remember { mutableStateOf(fontFiles(importedFontsDir(context))) }
    // While this is null, no error line is shown. A refused or failed import sets it, and a
    // successful import or choosing the default clears it.
    val error = remember { mutableStateOf<String?>(null) }
    // A cancelled picker delivers a null Uri, which is ignored, so the selection, the list and the
    // error stay as they were.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) handleFontFileUri(context, selected, imported, error, uri)
    }
    // System fonts are scanned only once while this screen stays composed, because nothing on the
    // screen can change them.
    val systemFonts = remember { fontFiles(systemFontsDir()) }
    Scaffold(topBar = {
        TopAppBar(
            title = SettingsScreenContentLambda(navController, 15).content(),
            navigationIcon = SettingsScreenContentLambda(navController, 16).content(),
            actions = {
                TextButton(onClick = SettingsValueAction(1, launcher).asUnit(), content = ComposableSingletonsDispatcher(26).rowContent())
            },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The error appears above the list only while it is non-null.
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
            @Suppress("UNCHECKED_CAST")
            LazyColumn(content = TailscaleFontListAction(systemFonts, selected, imported, context, error) as LazyListScope.() -> Unit)
        }
    }
}

/** The list: the default entry, the system fonts, the imported fonts (each with a delete button). */
fun onFontSelected(
    systemFonts: List<File>,
    selected: MutableState<String>,
    imported: MutableState<List<File>>,
    error: MutableState<String?>,
    context: Context,
    scope: LazyListScope,
) {
    // Item keys must be unique across the whole list. Header entries use fixed words, and each
    // font uses its file path, so a system font and an imported font of the same name still get
    // different keys.
    @Suppress("UNCHECKED_CAST")
    scope.item(key = "default", content = ScreenContentAction(selected, error) as @Composable LazyItemScope.() -> Unit)
    scope.item(key = "system", content = ComposableSingletonsTailscaleFontPickerScreenKt.lambda1124461200)
    for (font in systemFonts) {
        // System fonts pass no delete action, so their rows have no trailing button.
        scope.item(key = font.path) { FontRow(font, selected, onDelete = null) }
    }
    // The imported heading is added only when at least one imported font exists.
    if (imported.value.isNotEmpty()) {
        scope.item(key = "imported", content = ComposableSingletonsTailscaleFontPickerScreenKt.lambdaNeg822974997)
    }
    for (font in imported.value) {
        scope.item(key = font.path) {
            FontRow(font, selected) {
                // The list is rebuilt from disk after the delete instead of dropping one entry, so
                // it matches what is actually left in the folder.
                font.delete()
                imported.value = fontFiles(importedFontsDir(context))
                // If the removed font was the selected one, the selection falls back to the
                // default, so Settings no longer keeps the deleted file's path.
                if (selected.value == font.path) onFontSelected(selected, error)
            }
        }
    }
}

/**
 * The row shows the file name without its extension. Its radio mark is checked when the font's
 * path equals the selection, and the delete button appears only when onDelete is given. A tap
 * anywhere on the row selects the font.
 */
@Composable
private fun FontRow(font: File, selected: MutableState<String>, onDelete: (() -> Unit)?) {
    ListItem(
        headlineContent = { Text(font.nameWithoutExtension) },
        leadingContent = ToggleScreenDispatch(13, selected.value == font.path) as @Composable () -> Unit,
        trailingContent = onDelete?.let { { IconButton(onClick = it, content = ComposableSingletonsTailscaleFontPickerScreenKt.lambdaNeg1191527665) } },
        modifier = Modifier.clickable { selectFont(font, selected) },
    )
}

/**
 * Writes to Settings first and then to the screen state, so the radio marks move on the next
 * recomposition. Both hold the same path string that the row keys and the comparisons use.
 */
private fun selectFont(font: File, selected: MutableState<String>) {
    Settings.terminalFont = font.path
    selected.value = font.path
}

/** The default entry. */
@Composable
fun fontListContent(selected: MutableState<String>, error: MutableState<String?>, scope: LazyItemScope) {
    // The radio mark is checked only while the selection is the empty string, which is the value
    // onFontSelected stores.
    ListItem(
        headlineContent = ComposableSingletonsTailscaleFontPickerScreenKt.lambda1122310565,
        leadingContent = { RadioButton(selected = selected.value.isEmpty(), onClick = SettingsPairAction(selected, error, 2).asUnit()) },
        modifier = Modifier.clickable(onClick = SettingsPairAction(selected, error, 2).asUnit()),
    )
}

/** Back to the default font. */
fun onFontSelected(selected: MutableState<String>, error: MutableState<String?>) {
    // The empty string is the default-font marker in both Settings and the state. The error is
    // cleared as well, so choosing the default also dismisses an earlier import message.
    Settings.terminalFont = ""
    selected.value = ""
    error.value = null
}

/**
 * The generic binary type lets files that the provider does not label as fonts show up in the
 * picker. Because it admits any binary file, handleFontFileUri checks the extension afterwards.
 */
fun launchFontImport(launcher: ManagedActivityResultLauncher<Array<String>, Uri?>) {
    launcher.launch(arrayOf("font/ttf", "font/otf", "application/x-font-ttf", "application/octet-stream"))
}

/**
 * Copies the picked font into filesDir/fonts under its own name and selects it; a file that is
 * not a .ttf or .otf is refused with a message.
 */
fun handleFontFileUri(
    context: Context,
    selected: MutableState<String>,
    imported: MutableState<List<File>>,
    error: MutableState<String?>,
    uri: Uri,
) {
    // The name comes from the provider's display name. If there is none, it comes from the Uri's
    // last path segment after its final slash, and failing both it is the fixed "font.ttf".
    val name = displayName(context, uri) ?: uri.lastPathSegment?.substringAfterLast('/') ?: "font.ttf"
    // The extension is compared in lower case, so "Mono.TTF" passes as "ttf". A name such as
    // "Mono.woff", or one with no dot at all, sets an error naming the file and copies nothing.
    if (File(name).extension.lowercase() !in setOf("ttf", "otf")) {
        error.value = "不是字体文件: $name"
        return
    }
    try {
        // File(name).name drops any directory parts of the name, so the copy lands directly in the
        // fonts folder. mkdirs creates that folder on the first import, and an existing file of
        // the same name is overwritten.
        val target = File(importedFontsDir(context).apply { mkdirs() }, File(name).name)
        // If openInputStream returns null, the !! throws. The catch below then reports it in the
        // same way as any read or write failure.
        context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        // The folder is rescanned before selecting, so the new file's row is already in the list
        // when its mark becomes checked.
        imported.value = fontFiles(importedFontsDir(context))
        selectFont(target, selected)
        error.value = null
    } catch (e: Exception) {
        // When the exception has no message, the exception class name is shown instead.
        error.value = "导入失败: " + (e.message ?: e.javaClass.simpleName)
    }
}

/**
 * Queries only the DISPLAY_NAME column and reads the first row. A null cursor, an empty cursor or
 * any exception yields null, and the caller then falls back to the Uri.
 */
private fun displayName(context: Context, uri: Uri): String? = try {
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    }
} catch (e: Exception) {
    null
}

@JvmName("onNavigateBack")
fun fontPickerBack(navController: NavController) {
    // Pops this picker off the back stack, returning to the previous destination.
    navController.navigateUp()
}

/** The font picker's restart (SettingsComposeLambda kind 5). */
@Composable
fun tailscaleFontPickerRestart(navController: NavController, changed: Int) {
    TailscaleFontPickerScreen(navController)
}

/** The title (SettingsScreenContentLambda 15). */
@Composable
fun fontPickerTitle(navController: NavController) {
    SettingsComposableLambda(13).content()()
}

/** The back button (SettingsScreenContentLambda 16). */
@Composable
fun fontPickerBackButton(navController: NavController) {
    IconButton(onClick = SettingsHostAction(navController, 20).asUnit(), content = SettingsComposableLambda(15).content())
}

/** A font row's mark: whether it is the terminal's font; the row takes the tap (ToggleScreenDispatch kind 13). */
@Composable
@JvmName("toggleContent")
fun fontMark(selected: Boolean) {
    RadioButton(selected = selected, onClick = null)
}
