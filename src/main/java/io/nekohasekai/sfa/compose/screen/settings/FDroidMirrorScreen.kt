/*
 * Lets the user choose which F-Droid repository mirror to use, picking from the built-in list plus
 * custom mirrors. Custom mirrors are kept in Settings as a JSON array string; customMirrors reads
 * that string and saveCustomMirrors writes it back, and each change to the custom state is
 * followed by a save. The chosen mirror is stored as a URL in Settings.fdroidMirror and copied
 * into the screen's selected state, which decides the radio buttons. Deleting goes through
 * pendingDelete, which opens a confirm dialog. Adding goes through the adding flag and a dialog
 * that requires a non-blank URL.
 */
package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.database.Settings
import org.json.JSONArray
import org.json.JSONObject

@Composable
internal fun FDroidMirrorAddSupportingText() {
    // A primary-coloured, bodyLarge label, so it reads as an action rather than plain text.
    Text(
        stringResource(R.string.fdroid_mirror_add),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
internal fun FDroidMirrorUrlHint() {
    Text(stringResource(R.string.fdroid_mirror_url_hint))
}

@Composable
internal fun FDroidMirrorTitle() {
    Text(stringResource(R.string.fdroid_mirror))
}

@Composable
internal fun FDroidBackIcon() {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.content_description_back),
    )
}

@Composable
internal fun FDroidMirrorNameHint() {
    Text(stringResource(R.string.fdroid_mirror_name_hint))
}

@Composable
internal fun FDroidMirrorIcon() {
    Icon(Icons.Default.Add, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
}

/**
 * Extension on RowScope, so it can only be called where a RowScope receiver is in scope.
 */
@Composable
internal fun RowScope.FDroidMirrorAddActionLabel() {
    Text(stringResource(R.string.fdroid_mirror_add_action))
}

@Composable
internal fun FDroidDeleteIcon() {
    Icon(
        Icons.Default.Delete,
        contentDescription = stringResource(R.string.fdroid_mirror_delete),
        tint = MaterialTheme.colorScheme.error,
    )
}

/** The built-in mirrors of the F-Droid repository. */
internal val builtInMirrors = listOf(
    MirrorEntry("https://f-droid.org/repo", "F-Droid", "DE"),
    MirrorEntry("https://mirrors.tuna.tsinghua.edu.cn/fdroid/repo", "TUNA", "CN"),
    MirrorEntry("https://mirrors.nju.edu.cn/fdroid/repo", "NJU", "CN"),
    MirrorEntry("https://mirror.kumi.systems/fdroid/repo", "Kumi Systems", "AT"),
)

/** The custom mirrors kept in Settings. */
internal fun customMirrors(): List<MirrorEntry> {
    // Uses org.json, which throws JSONException if the stored string is not a JSON array, or if an
    // element lacks a "url" or "name" string. For example, [{"name":"A","url":"a/repo"}] gives one
    // custom entry named A.
    val array = JSONArray(Settings.fdroidCustomMirrors)
    return (0 until array.length()).map {
        val item = array.getJSONObject(it)
        // The JSON holds only name and url, so every parsed entry is rebuilt with no country text
        // and with isCustom set.
        MirrorEntry(item.getString("url"), item.getString("name"), "", isCustom = true)
    }
}

internal fun saveCustomMirrors(mirrors: List<MirrorEntry>) {
    // Writes only name and url, in list order, so reading it back with customMirrors gives the
    // same entries in the same order.
    Settings.fdroidCustomMirrors = JSONArray(mirrors.map { JSONObject().put("name", it.name).put("url", it.url) }).toString()
}

/** The F-Droid mirror picker: built-in and custom mirrors; one is selected; custom ones can be added and deleted. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FDroidMirrorScreen(navController: NavController) {
    // Holds the chosen mirror's URL, read from Settings once when the screen first composes; each
    // radio button compares it with its entry's url.
    val selected = remember { mutableStateOf(Settings.fdroidMirror) }
    // Parsed once and then kept in memory; each change assigns custom.value and then calls
    // saveCustomMirrors, so memory and Settings stay in step.
    val custom = remember { mutableStateOf(customMirrors()) }
    // A non-null value opens the delete confirmation for that entry; both dismiss and cancel set
    // it back to null.
    val pendingDelete = remember { mutableStateOf<MirrorEntry?>(null) }
    val adding = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf("") }
    val url = remember { mutableStateOf("") }
    val urlError = remember { mutableStateOf(false) }
    Scaffold(topBar = SettingsScreenContentLambda(navController, 5).content()) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            // Built-in mirrors come first, then custom ones in stored order, so a newly added
            // mirror appears at the bottom.
            for (entry in builtInMirrors + custom.value) {
                MirrorPrivilegeAction(entry, selected, pendingDelete, 0).content()()
            }
            ListItem(
                headlineContent = SettingsPreviewDispatcher(19).content(),
                leadingContent = SettingsPreviewDispatcher(20).content(),
                modifier = Modifier.fillMaxWidth().clickable { adding.value = true },
            )
        }
    }
    // After a confirmed delete, selected is read again from Settings, because onMirrorEntryConfirm
    // may switch the setting to the first built-in mirror without touching the screen state.
    pendingDelete.value?.let { entry ->
        AlertDialog(
            onDismissRequest = MirrorEntryThunk(entry, pendingDelete, 3).asUnit(),
            title = { Text(stringResource(R.string.fdroid_mirror_delete)) },
            text = StringSettingsAction(entry.name, 2).content(),
            confirmButton = { TextButton(onClick = { SettingsDeferredThunk(entry, pendingDelete, custom as Any, 0).asUnit()(); selected.value = Settings.fdroidMirror }) { Text(stringResource(R.string.fdroid_mirror_delete)) } },
            dismissButton = { TextButton(onClick = MirrorEntryThunk(entry, pendingDelete, 3).asUnit()) { Text(stringResource(R.string.cancel)) } },
        )
    }
    if (adding.value) {
        AlertDialog(
            onDismissRequest = SettingsLinkAction(adding, 20).asUnit(),
            title = { Text(stringResource(R.string.fdroid_mirror_add)) },
            text = {
                Column {
                    // Label and placeholder lambdas are passed by reference and are only composed
                    // when the text field needs them.
                    OutlinedTextField(value = name.value, onValueChange = StringDispatchAction(name, 1) as (String) -> Unit, label = SettingsPreviewDispatcher(17).content(), singleLine = true)
                    @Suppress("UNCHECKED_CAST")
                    OutlinedTextField(
                        value = url.value,
                        onValueChange = AppSettingsStringLambda(url, urlError, 2) as (String) -> Unit,
                        label = SettingsPreviewDispatcher(18).content(),
                        isError = urlError.value,
                        singleLine = true,
                    )
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    if (url.value.isBlank()) {
                        // A blank or whitespace-only URL sets the error flag and keeps the dialog
                        // open; nothing is saved.
                        urlError.value = true
                    } else {
                        // Both values are trimmed, and an empty name falls back to the URL. For
                        // example, name "  " with URL " a/repo " gives an entry named "a/repo"
                        // with URL "a/repo".
                        val entry = MirrorEntry(url.value.trim(), name.value.trim().ifEmpty { url.value.trim() }, "", isCustom = true)
                        // The URL is not checked against existing entries, so adding the same URL
                        // again appends a second entry.
                        custom.value = custom.value + entry
                        // Saved to Settings before it is selected, so the stored list already
                        // contains the entry that Settings.fdroidMirror will point to.
                        saveCustomMirrors(custom.value)
                        // The new mirror becomes the active one at once, both in Settings and in
                        // the radio state.
                        onMirrorEntrySelect(entry, selected)
                        // The fields are cleared before the dialog closes, so reopening it starts
                        // empty.
                        name.value = ""
                        url.value = ""
                        adding.value = false
                    }
                }, content = ComposableSingletonsDispatcher(9).rowContent())
            },
            dismissButton = { Row(content = SettingsTripleAction(adding, 1).rowContent()) },
        )
    }
}

/** One mirror's row (MirrorPrivilegeAction kind 0): selectable; a custom one has a delete icon that asks first. */
@Composable
fun mirrorEntryContent(entry: MirrorEntry, selected: MutableState<String>, pendingDelete: MutableState<MirrorEntry?>): Any {
    @Suppress("UNCHECKED_CAST")
    ListItem(
        headlineContent = MirrorEntryPairAction(entry, 0) as @Composable () -> Unit,
        supportingContent = MirrorEntryPairAction(entry, 1) as @Composable () -> Unit,
        leadingContent = MirrorEntryStateAction(entry, selected, 0) as @Composable () -> Unit,
        trailingContent = if (entry.isCustom) {
            { IconButton(onClick = MirrorEntryThunk(entry, pendingDelete, 0).asUnit(), content = SettingsPreviewDispatcher(16).content()) }
        } else {
            MirrorEntryPairAction(entry, 2) as @Composable () -> Unit
        },
        modifier = Modifier.clickable(onClick = MirrorEntryThunk(entry, selected, 1).asUnit()),
    )
    // Returns Unit explicitly, because the declared return type is Any.
    return Unit
}

@Composable
fun mirrorEntryLeading(entry: MirrorEntry, selected: MutableState<String>) {
    // Clicking the radio button does the same as clicking the row: it persists the URL and updates
    // selected.
    RadioButton(selected = selected.value == entry.url, onClick = MirrorEntryThunk(entry, selected, 1).asUnit())
}

/** The whole row of a mirror, selectable. */
@Composable
fun mirrorEntryItem(entry: MirrorEntry, selected: MutableState<String>) {
    // The same row as mirrorEntryContent, but with no trailing content.
    @Suppress("UNCHECKED_CAST")
    ListItem(
        headlineContent = MirrorEntryPairAction(entry, 0) as @Composable () -> Unit,
        supportingContent = MirrorEntryPairAction(entry, 1) as @Composable () -> Unit,
        leadingContent = MirrorEntryStateAction(entry, selected, 0) as @Composable () -> Unit,
        modifier = Modifier.clickable(onClick = MirrorEntryThunk(entry, selected, 1).asUnit()),
    )
}

@Composable
fun mirrorEntryHeadline(entry: MirrorEntry) {
    Text(entry.name)
}

@Composable
fun mirrorEntrySupportingText(entry: MirrorEntry) {
    Text(entry.url)
}

@Composable
fun mirrorEntryTrailing(entry: MirrorEntry) {
    Text(entry.country)
}

@Composable
fun mirrorText(text: String) {
    Text(text)
}

/** The delete icon of a custom mirror asks first. */
fun onMirrorEntryClick(entry: MirrorEntry, pendingDelete: MutableState<MirrorEntry?>) {
    // Only marks the entry; nothing is removed until the dialog's confirm runs onMirrorEntryApply.
    pendingDelete.value = entry
}

fun onMirrorEntrySelect(entry: MirrorEntry, selected: MutableState<String>) {
    // Settings is written first, so the choice is stored even if this screen leaves composition
    // before recomposing.
    Settings.fdroidMirror = entry.url
    selected.value = entry.url
}

/** Removes a custom mirror from the list and from Settings. */
fun onMirrorEntryConfirm(entry: MirrorEntry, custom: MutableState<List<MirrorEntry>>) {
    // Removes every entry equal to entry by MirrorEntry's equals, then saves the reduced list.
    custom.value = custom.value.filter { it != entry }
    saveCustomMirrors(custom.value)
    // If the deleted mirror was the active one, the setting falls back to the first built-in
    // mirror. The caller must re-read selected afterwards.
    if (Settings.fdroidMirror == entry.url) Settings.fdroidMirror = builtInMirrors.first().url
}

fun onMirrorEntryDismiss(entry: MirrorEntry, pendingDelete: MutableState<MirrorEntry?>) {
    pendingDelete.value = null
}

/** The delete dialog's confirm: delete, then close the dialog. */
fun onMirrorEntryApply(entry: MirrorEntry, pendingDelete: MutableState<MirrorEntry?>, custom: MutableState<List<MirrorEntry>>) {
    // Deletion runs before the dialog is closed; clearing pendingDelete removes the dialog on the
    // next composition.
    onMirrorEntryConfirm(entry, custom)
    pendingDelete.value = null
}

/** The custom mirror's URL field: a new value clears the "required" error. */
fun onMirrorUrlChange(url: MutableState<String>, urlError: MutableState<Boolean>, value: String) {
    // Editing the URL also clears the error flag, so the field's error state lasts only until the
    // next keystroke.
    url.value = value
    urlError.value = false
}

@JvmName("onNavigateBack")
fun fdroidMirrorBack(navController: NavController) {
    // Pops this screen off the navigation back stack.
    navController.navigateUp()
}

/** Closes the add-mirror dialog (SettingsLinkAction 20). */
fun dismissMirrorDialog(state: MutableState<Boolean>) { state.value = false }

/** The mirror picker's restart (SettingsComposeLambda kind 1). */
@Composable
fun fDroidMirrorRestart(navController: NavController, changed: Int) {
    // Recomposes the whole screen with the same controller.
    FDroidMirrorScreen(navController)
}

/** The top bar (SettingsScreenContentLambda 5). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun fdroidTopBar(navController: NavController) {
    // The title and the navigation icon are both supplied as composable lambdas.
    TopAppBar(title = SettingsPreviewDispatcher(14).content(), navigationIcon = SettingsScreenContentLambda(navController, 6).content())
}

/** The back button (SettingsScreenContentLambda 6). */
@Composable
fun fdroidBackButton(navController: NavController) {
    // The click action and the icon content are built separately and passed to IconButton.
    IconButton(onClick = SettingsHostAction(navController, 5).asUnit(), content = SettingsPreviewDispatcher(15).content())
}

/** The add dialog's cancel button (SettingsTripleAction 1). */
@Composable
fun mirrorDialogButtons(adding: MutableState<Boolean>, row: RowScope) {
    // Only closes the add dialog; the typed name and URL are kept for the next time it opens.
    TextButton(onClick = SettingsLinkAction(adding, 20).asUnit()) { Text(stringResource(R.string.cancel)) }
}

/** The custom mirror's name field. */
@JvmName("onValueChanged")
fun mirrorNameChanged(name: MutableState<String>, value: String) {
    // Stores the raw text; trimming and the fallback to the URL happen only when the mirror is
    // added.
    name.value = value
}
