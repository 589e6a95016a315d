/*
 * Builds the profile override page and the helpers it calls: two route toggles held as saveable
 * page state, a summary of the per-app proxy with its package list, clipboard import and export as
 * JSON, and dialogs for removal and errors. On the page, the toggles stay in page state until
 * save, which checks that strict route has auto route and then writes both to Settings. The
 * per-app fields, in contrast, are written to Settings straight away by importOverride and by
 * entry removal. The package list and per-app flag are remembered with the resume counter as their
 * key, so each ON_RESUME bump drops them and reads Settings again. Many pieces are reached through
 * dispatcher lambdas that are cast to function types where they are called.
 */
package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.material.icons.filled.Check
import io.nekohasekai.sfa.compose.ToggleScreenDispatch
import io.nekohasekai.sfa.compose.FlagPairDispatch
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import io.nekohasekai.sfa.compose.screen.privilegesettings.MenuDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsOverrideThunk
import io.nekohasekai.sfa.compose.screen.dashboard.ProfileDialogLambda
import io.nekohasekai.sfa.compose.screen.profileoverride.ProfileOverrideProvider
import io.nekohasekai.sfa.database.Settings
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/*
 * Profile override: options laid over every profile when the service starts (auto route, strict
 * route) and the per-app proxy it opens, whose app list shows here as entries that can be edited or
 * removed. Toggles and import change the page; save stores them in Settings. Coming back to the page
 * (lifecycle resume) reloads what the per-app proxy page may have changed.
 */

/** Bumped on every resume; the page reloads its entries when it changes. */
private val resumes = mutableIntStateOf(0)

/** ProfileOverrideLifecycleObserver's body. */
fun onOverrideLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
    // Only ON_RESUME counts. An observer added to a lifecycle that is already resumed is replayed
    // the events up to its current state, so attaching the observer also bumps the counter once.
    // The counter is file-wide, so every composition keyed on it reloads.
    if (event == Lifecycle.Event.ON_RESUME) resumes.intValue++
}

/** The override as text (JSON), for export. */
fun exportOverride(autoRoute: Boolean, strictRoute: Boolean): String = JSONObject()
    .put("auto_route", autoRoute)
    .put("strict_route", strictRoute)
    .put("per_app_proxy", JSONObject().put("enabled", Settings.perAppProxyEnabled).put("mode", Settings.perAppProxyMode).put("packages", JSONArray(Settings.perAppProxyList.sorted())))
    .toString(2)

/** Reads an exported override; null when the text is not one. Stores the per-app part, returns the two toggles. */
fun importOverride(text: String): Pair<Boolean, Boolean>? {
    // Text that does not parse as a JSON object throws in the constructor, and runCatching turns
    // that into null.
    val json = runCatching { JSONObject(text) }.getOrNull() ?: return null
    // Both keys must be present. Their values are read with optBoolean at the end, so a value that
    // is neither a boolean nor the string true reads as false.
    if (!json.has("auto_route") || !json.has("strict_route")) return null
    // The per-app block is optional. When it is present, it is written to Settings before the
    // toggles are returned.
    json.optJSONObject("per_app_proxy")?.let { perApp ->
        Settings.perAppProxyEnabled = perApp.optBoolean("enabled")
        Settings.perAppProxyMode = perApp.optInt("mode")
        val packages = perApp.optJSONArray("packages") ?: JSONArray()
        // The array becomes a Set, so duplicate names collapse; for example, ["a","b","a"] is
        // stored as {a, b}. A missing array stores an empty set.
        Settings.perAppProxyList = (0 until packages.length()).map { packages.getString(it) }.toSet()
    }
    // The pair order is auto route first, strict route second; every caller here reads first and
    // second that way.
    return json.optBoolean("auto_route") to json.optBoolean("strict_route")
}

/** Toggle changed: [strict] says which of the two. */
fun onOverrideToggleChanged(strict: Boolean, unused: Boolean, scope: CoroutineScope, autoRoute: MutableState<Boolean>, strictRoute: MutableState<Boolean>, hasChanges: MutableState<Boolean>, error: MutableState<String?>, onChanged: (Boolean) -> Unit, pending: MutableState<*>, value: Boolean) {
    // strict picks which state moves. Marking the page changed makes the top bar show its save
    // action, and nothing is written to Settings here.
    if (strict) strictRoute.value = value else autoRoute.value = value
    hasChanges.value = true
    onChanged(value)
}

/** Save. Strict route needs auto route; otherwise the error dialog says so and nothing is stored. */
fun saveOverride(context: Context, autoRoute: MutableState<Boolean>, strictRoute: MutableState<Boolean>, error: MutableState<String?>, scope: CoroutineScope, onSaved: (String) -> Unit, hasChanges: MutableState<Boolean>) {
    // The rule is checked against page state, not Settings. For example, strict on with auto off
    // puts the message into error and returns before any write, so hasChanges stays true and save
    // stays offered.
    if (strictRoute.value && !autoRoute.value) {
        error.value = context.getString(R.string.profile_override_strict_needs_auto)
        return
    }
    Settings.overrideAutoRoute = autoRoute.value
    Settings.overrideStrictRoute = strictRoute.value
    // This is cleared only after both writes, which hides the save button in the top bar.
    hasChanges.value = false
    onSaved(context.getString(R.string.profile_override_saved))
}

/** Menu entry: opens the per-app proxy page. */
fun profileOverrideHeader(scope: CoroutineScope, open: (Any?) -> Unit, showMenu: MutableState<Boolean>, unused: MutableState<*>) {
    // The menu is closed before navigating, so it is not left open on return. The screen's open
    // lambda ignores its argument.
    showMenu.value = false
    open(null)
}

/** Removal confirmed: the entry leaves the per-app list. */
fun onOverrideEntryRemoved(scope: CoroutineScope, onChanged: (Any?) -> Unit, pending: MutableState<String?>, entries: MutableState<Set<String>>, showDeleteConfirmation: MutableState<Boolean>, unused: MutableState<*>) {
    // With nothing pending there is nothing to remove, and the dialog state is left as it is.
    val pkg = pending.value ?: return
    // The new set goes to page state and to Settings at once, with no save step; for example, {a,
    // b} minus b stores {a}.
    entries.value = entries.value - pkg
    Settings.perAppProxyList = entries.value
    pending.value = null
    showDeleteConfirmation.value = false
    // onChanged receives the removed package name.
    onChanged(pkg)
}

/** Edit an entry: opens the per-app proxy page. */
fun onOverrideEntryEdit(scope: CoroutineScope, onEdit: (Any?) -> Unit, pending: MutableState<String?>, entries: MutableState<Set<String>>, showDeleteConfirmation: MutableState<Boolean>, error: MutableState<*>) {
    // Passes the pending package to onEdit, or null when none is set. Pending is not cleared here.
    onEdit(pending.value)
}

/** One toggle row: label, and a switch that runs ProfileOverrideStringLambda. */
@Composable
fun overrideToggleRow(strict: Boolean, enabled: Boolean, scope: CoroutineScope, onChanged: (Boolean) -> Unit, autoRoute: MutableState<Boolean>, strictRoute: MutableState<Boolean>, hasChanges: MutableState<Boolean>, error: MutableState<String?>, pending: MutableState<*>) {
    // checked reads whichever state strict points at, and the row's click sends its negation to
    // change.
    val checked = if (strict) strictRoute.value else autoRoute.value
    // The change lambda is rebuilt on every recomposition, capturing the current strict and
    // enabled values.
    val change = ProfileOverrideStringLambda(scope, onChanged, autoRoute, strictRoute, hasChanges, error, pending, strict, enabled)
    // clickable(enabled) ignores clicks while enabled is false.
    Row(Modifier.fillMaxWidth().clickable(enabled) { change(!checked) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Column(Modifier.weight(1f)) {
            (ToggleScreenDispatch(7, strict) as @Composable () -> Unit)()
            (ToggleScreenDispatch(8, strict) as @Composable () -> Unit)()
            // Only the strict row composes kind 12, and it is given the current auto-route value.
            if (strict) (ToggleScreenDispatch(12, autoRoute.value) as @Composable () -> Unit)()
        }
        (FlagPairDispatch(1, checked, enabled) as @Composable () -> Unit)()
    }
}

/**
 * Owns all page state, reloads the per-app fields on each resume bump, and wires the top bar, list
 * rows and dialogs to the helpers above through the shared states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileOverrideScreen(onBack: () -> Unit, onOpenPerAppProxy: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberSaveable keeps the unsaved toggles and the changed flag across configuration changes
    // and process recreation. The states below it that use plain remember start over.
    val autoRoute = rememberSaveable { mutableStateOf(Settings.overrideAutoRoute) }
    val strictRoute = rememberSaveable { mutableStateOf(Settings.overrideStrictRoute) }
    val hasChanges = rememberSaveable { mutableStateOf(false) }
    // Holds the error text that saveOverride and import set.
    val error = remember { mutableStateOf<String?>(null) }
    // A status line above the toggles; null composes nothing for it.
    val message = remember { mutableStateOf<String?>(null) }
    val showMenu = remember { mutableStateOf(false) }
    // The package whose edit or remove button was pressed last.
    val pending = remember { mutableStateOf<String?>(null) }
    val showDelete = remember { mutableStateOf(false) }
    // Keyed on the resume counter, so each bump recreates the state from Settings and drops the
    // old value. For example, a package added on the per-app proxy page appears when the user
    // comes back.
    val entries = remember(resumes.intValue) { mutableStateOf(Settings.perAppProxyList) }
    val perAppEnabled = remember(resumes.intValue) { mutableStateOf(Settings.perAppProxyEnabled) }
    // onMessage shows whatever it gets as text, open ignores its argument, and toggled clears the
    // status line.
    val onMessage: (Any?) -> Unit = { message.value = it?.toString() }
    val open: (Any?) -> Unit = { onOpenPerAppProxy() }
    val toggled: (Any?) -> Unit = { message.value = null }

    // Keyed on the lifecycle owner: a new owner removes the old observer and adds a new one, and
    // leaving composition removes it.
    DisposableEffect(lifecycleOwner) {
        val observer = ProfileOverrideLifecycleObserver()
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    Scaffold(topBar = {
        TopAppBar(
            title = { overrideTitle() },
            navigationIcon = { IconButton(onClick = onBack) { overrideBackIcon() } },
            actions = {
                if (hasChanges.value) {
                    // The thunk gets the same states saveOverride takes, in the same order, with
                    // onMessage for the result text.
                    TextButton(onClick = { PrivilegeSettingsOverrideThunk(context, autoRoute, strictRoute, error, scope, onMessage, hasChanges)() }) { (ToggleScreenDispatch(11, hasChanges.value) as @Composable () -> Unit)() }
                }
                IconButton(onClick = { showMenu.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.more)) }
                MenuDialog(showMenu.value, onDismissRequest = { showMenu.value = false }) {
                    // Only the first clip item is read and coerced to text. With no clip or no
                    // items the text is empty, and the import is refused with an error.
                    DropdownMenuItem(text = { Text(stringResource(R.string.import_from_clipboard)) }, leadingIcon = { Icon(Icons.Filled.ContentPaste, null) }, onClick = {
                        showMenu.value = false
                        val text = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
                        val toggles = importOverride(text)
                        if (toggles == null) error.value = context.getString(R.string.profile_override_import_invalid) else {
                            // On the page the imported toggles only change page state and mark it
                            // changed. The per-app fields were already stored by importOverride,
                            // so they are read back from Settings.
                            autoRoute.value = toggles.first
                            strictRoute.value = toggles.second
                            entries.value = Settings.perAppProxyList
                            perAppEnabled.value = Settings.perAppProxyEnabled
                            hasChanges.value = true
                        }
                    })
                    // Export takes the toggles from page state, unsaved edits included. The
                    // per-app fields come from Settings inside exportOverride.
                    DropdownMenuItem(text = { Text(stringResource(R.string.export_to_clipboard)) }, leadingIcon = { Icon(Icons.Filled.ContentCopy, null) }, onClick = {
                        showMenu.value = false
                        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("override", exportOverride(autoRoute.value, strictRoute.value)))
                        message.value = context.getString(R.string.profile_override_exported)
                    })
                    // The trailing icon follows perAppEnabled, which is re-read on resume and on
                    // import.
                    DropdownMenuItem(text = { perAppProxyTitle() }, onClick = { ProfileOverrideProvider(scope, open, showMenu, showDelete)() }, trailingIcon = ToggleScreenDispatch(10, perAppEnabled.value) as @Composable () -> Unit)
                }
            },
        )
    }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            item { message.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall) } }
            // Each row lambda is invoked directly with the current composer and a zero changed
            // mask.
            item { ProfileOverrideFlagLambda(scope, toggled, autoRoute, strictRoute, hasChanges, error, pending, false, true)(currentComposer, 0) }
            // The strict row is built with autoRoute.value as its last argument, so it is rebuilt
            // whenever auto route changes.
            item { ProfileOverrideFlagLambda(scope, toggled, autoRoute, strictRoute, hasChanges, error, pending, true, autoRoute.value)(currentComposer, 0) }
            item {
                // The whole row opens the per-app proxy page, and kind 9 draws its state from
                // perAppEnabled.
                Row(Modifier.fillMaxWidth().clickable(onClick = onOpenPerAppProxy).padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Column(Modifier.weight(1f)) {
                        perAppProxyTitle()
                        (ToggleScreenDispatch(9, perAppEnabled.value) as @Composable () -> Unit)()
                    }
                    openIcon()
                }
            }
            // The heading formats the entry count into its string; for example, three packages
            // pass 3.
            item { Text(stringResource(R.string.profile_override_entries, entries.value.size), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
            // Sorted into a new list on each composition, so the rows appear in alphabetical order
            // whatever the set's order.
            items(entries.value.sorted()) { pkg ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    Text(pkg, Modifier.weight(1f).padding(vertical = 12.dp))
                    // pending is set before the edit action is built, so that action sees this
                    // package.
                    IconButton(onClick = { pending.value = pkg; ProfileOverrideActionLambda(scope, pending, entries, showDelete, open, error)() }) { Icon(Icons.Filled.Edit, stringResource(R.string.edit) + " " + pkg) }
                    // Removal only stages the package and opens the confirmation. The list does
                    // not change until confirm.
                    IconButton(onClick = { pending.value = pkg; showDelete.value = true }) { Icon(Icons.Filled.Delete, stringResource(R.string.delete) + " " + pkg) }
                }
            }
        }
    }
    (ProfileDialogLambda(showDelete.value, scope, onMessage, context, pending, entries, showDelete, error, pending, error) as @Composable () -> Unit)()
}

// ---- fixed parts (PrivilegePreviewDispatcher and ComposableSingletonsLambda draw them) ----

@Composable fun overrideBackIcon() = Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back))
@Composable fun autoRouteTitle() = Text(stringResource(R.string.profile_override_auto_route), style = MaterialTheme.typography.bodyLarge)
@Composable fun perAppProxyTitle() = Text(stringResource(R.string.per_app_proxy), style = MaterialTheme.typography.bodyLarge)
@Composable fun autoRouteDescription() = Text(stringResource(R.string.profile_override_auto_route_description), style = MaterialTheme.typography.bodySmall)
@Composable fun openIcon() = Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
@Composable fun importLabel() = Text(stringResource(R.string.import_from_clipboard))
@Composable fun exportLabel() = Text(stringResource(R.string.export_to_clipboard))
@Composable fun importIcon() = Icon(Icons.Filled.ContentPaste, null)
@Composable fun overrideTitle() = Text(stringResource(R.string.profile_override))
@Composable fun exportIcon() = Icon(Icons.Filled.ContentCopy, null)
@Composable fun overrideErrorTitle() = Text(stringResource(R.string.error_title))
@Composable fun overrideOkLabel() = Text(stringResource(R.string.ok))
@Composable fun overrideSaveLabel() = Text(stringResource(R.string.save))
@Composable fun overrideCancelLabel() = Text(stringResource(R.string.cancel))
@Composable fun removeIcon() = Icon(Icons.Filled.Delete, null)
@Composable fun removeTitle() = Text(stringResource(R.string.profile_override_remove_title))
@Composable fun strictRouteTitle() = Text(stringResource(R.string.profile_override_strict_route), style = MaterialTheme.typography.bodyLarge)
@Composable fun strictRouteDescription() = Text(stringResource(R.string.profile_override_strict_route_description), style = MaterialTheme.typography.bodySmall)

// ---- the settings dispatchers reach these (SettingsHostAction 9/10, SettingsLinkAction 24..29, ComposableSingletonsDispatcher 15..21) ----

@JvmName("onNavigateBack")
fun profileOverrideBack(navController: androidx.navigation.NavController) {
    navController.navigateUp()
}

/**
 * Navigates to the per-app proxy route, pushed on top of this page.
 */
fun onOpenPerAppProxy(navController: androidx.navigation.NavController) = navController.navigate(io.nekohasekai.sfa.compose.navigation.ROUTE_PER_APP_PROXY)

/**
 * These setters each write one fixed value into the state they are given.
 */
fun showOverrideMenu(state: MutableState<Boolean>) { state.value = true }
fun hideOverrideMenu(state: MutableState<Boolean>) { state.value = false }
fun showOverrideDialog(state: MutableState<Boolean>) { state.value = true }
fun hideOverrideDialog(state: MutableState<Boolean>) { state.value = false }
fun expandOverrideOptions(state: MutableState<Boolean>) { state.value = true }
fun collapseOverrideOptions(state: MutableState<Boolean>) { state.value = false }

/**
 * Declared on RowScope so they can be used directly as button content.
 */
@Composable fun androidx.compose.foundation.layout.RowScope.overrideSaveButtonLabel() = Text(stringResource(R.string.save))
@Composable fun androidx.compose.foundation.layout.RowScope.overrideCancelButtonLabel() = Text(stringResource(R.string.cancel))
@Composable fun androidx.compose.foundation.layout.RowScope.overrideOkButtonLabel() = Text(stringResource(R.string.ok))
@Composable fun androidx.compose.foundation.layout.RowScope.overrideDeleteButtonLabel() = Text(stringResource(R.string.delete))
@Composable fun androidx.compose.foundation.layout.RowScope.overrideImportButtonLabel() = Text(stringResource(R.string.import_from_clipboard))
@Composable fun androidx.compose.foundation.layout.RowScope.overrideExportButtonLabel() = Text(stringResource(R.string.export_to_clipboard))
@Composable fun androidx.compose.foundation.layout.RowScope.overrideCloseButtonLabel() = Text(stringResource(R.string.close))

/** The back button (SettingsScreenContentLambda 9). */
@Composable
fun overrideBackButton(navController: androidx.navigation.NavController) {
    // The click runs SettingsHostAction kind 9, the same kind profileOverrideScreenContent uses
    // for onBack.
    IconButton(onClick = SettingsHostAction(navController, 9).asUnit()) { overrideBackIcon() }
}

/** The top bar (SettingsScreenContentLambda 10). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun overrideTopBar(navController: androidx.navigation.NavController) {
    TopAppBar(title = { overrideTitle() }, navigationIcon = SettingsScreenContentLambda(navController, 9).content())
}

/** The page's restart with the back and per-app proxy actions of [navController] (StatusSettingsAction mode 2). */
@Composable
fun profileOverrideScreenContent(navController: androidx.navigation.NavController, status: io.nekohasekai.sfa.constant.Status?, changed: Int, default: Int) {
    // SettingsHostAction kinds 9 and 10 on the controller provide the back and per-app proxy
    // callbacks.
    ProfileOverrideScreen(onBack = SettingsHostAction(navController, 9).asUnit(), onOpenPerAppProxy = SettingsHostAction(navController, 10).asUnit())
}

/**
 * Returns a new state on each call; it holds nothing across recompositions unless the caller
 * remembers it.
 */
fun profileOverrideInitialState(): MutableState<Boolean> = mutableStateOf(false)

/** Imports the override from the clipboard into Settings; [error] tells when the clipboard holds none. */
fun onImportClick(context: Context, error: MutableState<String?>) {
    // Only the first clip item is coerced to text, and a missing clip gives empty text.
    val text = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
    val toggles = importOverride(text)
    if (toggles == null) {
        error.value = context.getString(R.string.profile_override_import_invalid)
    } else if (toggles.second && !toggles.first) {
        error.value = context.getString(R.string.profile_override_strict_needs_auto)
    } else {
        Settings.overrideAutoRoute = toggles.first
        Settings.overrideStrictRoute = toggles.second
    }
}

/** Copies the stored override to the clipboard; [message] says so. */
fun onExportClick(context: Context, message: MutableState<String?>) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("override", exportOverride(Settings.overrideAutoRoute, Settings.overrideStrictRoute)))
    // The status text is set only after the clip has been placed.
    message.value = context.getString(R.string.profile_override_exported)
}

/**
 * The JVM name matches the screen's lambda naming. A null error shows as empty text.
 */
@JvmName("ProfileOverrideScreen\$lambda\$0") @Composable
fun overrideErrorText(error: MutableState<String?>) = Text(error.value.orEmpty())

/**
 * The pending package is formatted into the removal message, and null becomes an empty string.
 */
@JvmName("ProfileOverrideScreen\$lambda\$1") @Composable
fun overrideRemoveMessage(pending: MutableState<String?>) = Text(stringResource(R.string.profile_override_remove_message, pending.value.orEmpty()))

/**
 * The entries are sorted and joined one per line.
 */
@JvmName("ProfileOverrideScreen\$lambda\$2") @Composable
fun overrideEntriesText(entries: MutableState<Set<String>>) = Text(entries.value.sorted().joinToString("\n"))

/** A toggle's switch; the row around it turns it. */
@JvmName("ProfileOverrideScreen\$lambda\$3") @Composable
fun overrideSwitch(enabled: Boolean, state: MutableState<Boolean>) = Switch(checked = state.value, onCheckedChange = null, enabled = enabled)

/** The clipboard rows: import into Settings ([error] tells a bad clipboard), export; [onAction] hears of each (ProfileAndServiceLambda kind 0). */
@Composable
fun overrideClipboardRows(context: Context, scope: CoroutineScope, onAction: (Boolean) -> Unit, error: MutableState<String?>, column: androidx.compose.foundation.layout.ColumnScope) {
    // Each click runs ContextSettingsAction (kind 2 for import, 3 for export) and then tells
    // onAction, with true for import and false for export.
    androidx.compose.material3.ListItem(
        headlineContent = { importLabel() },
        leadingContent = { importIcon() },
        modifier = Modifier.clickable { ContextSettingsAction(context, error, 2)(); onAction(true) },
    )
    androidx.compose.material3.ListItem(
        headlineContent = { exportLabel() },
        leadingContent = { exportIcon() },
        modifier = Modifier.clickable { ContextSettingsAction(context, error, 3)(); onAction(false) },
    )
}

/** The top bar's save action while there are changes (SettingsScreenLambda variant 1). */
@Composable
fun overrideSaveAction(
    scope: CoroutineScope,
    onSaved: (String) -> Unit,
    context: Context,
    autoRoute: MutableState<Boolean>,
    strictRoute: MutableState<Boolean>,
    error: MutableState<String?>,
    hasChanges: MutableState<Boolean>,
) {
    // Composes nothing while there are no unsaved changes.
    if (hasChanges.value) {
        TextButton(onClick = { saveOverride(context, autoRoute, strictRoute, error, scope, onSaved, hasChanges) }) { overrideSaveLabel() }
    }
}

// What the page draws from one flag, through ToggleScreenDispatch (kinds 7 to 12).

/** A toggle row's title: strict route or auto route. */
@Composable
fun firstToggleContent(strict: Boolean) {
    // strict picks the strict-route title, otherwise the auto-route title.
    if (strict) strictRouteTitle() else autoRouteTitle()
}

/** A toggle row's description: strict route or auto route. */
@Composable
fun secondToggleContent(strict: Boolean) {
    if (strict) strictRouteDescription() else autoRouteDescription()
}

/** The per-app proxy row's state: enabled or disabled. */
@Composable
fun thirdToggleContent(enabled: Boolean) {
    // The state text picks the enabled or disabled string.
    Text(stringResource(if (enabled) R.string.enabled else R.string.disabled), style = MaterialTheme.typography.bodySmall)
}

/** The menu's per-app proxy entry: a check while the per-app proxy is on. */
@Composable
fun fourthToggleContent(enabled: Boolean) {
    // No icon is composed while the per-app proxy is off.
    if (enabled) Icon(androidx.compose.material.icons.Icons.Filled.Check, null)
}

/** The top bar's save label, shown while there are unsaved changes. */
@Composable
fun fifthToggleContent(hasChanges: Boolean) {
    if (hasChanges) overrideSaveLabel()
}

/** Under the strict route row: why it is off while auto route is off (saving would refuse it). */
@Composable
fun sixthToggleContent(autoRoute: Boolean) {
    // The warning shows in the error color only while auto route is off.
    if (!autoRoute) Text(stringResource(R.string.profile_override_strict_needs_auto), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
}

/** A toggle row's switch (FlagPairDispatch kind 1): [checked], and [enabled] as the row is; the row around it turns it. */
@Composable
fun flagPairContent(checked: Boolean, enabled: Boolean) {
    // onCheckedChange is null, so the switch takes no input of its own, and enabled greys it out.
    Switch(checked = checked, onCheckedChange = null, enabled = enabled)
}

/** The remove dialog's confirm button (ProfileScreenLambda kind 1): the pending entry leaves the per-app list and [onChanged] hears of it. */
@Composable
fun profileOverrideContent(scope: CoroutineScope, pending: MutableState<String?>, onChanged: (Any?) -> Unit, entries: MutableState<Set<String>>, showDelete: MutableState<Boolean>, unused: MutableState<*>): Any {
    // The click builds ProfileOverrideActionLambda from these states and runs it at once.
    TextButton(onClick = { ProfileOverrideActionLambda(scope, onChanged, pending, entries, showDelete, unused)() }) { Text(stringResource(R.string.delete)) }
    // The Any return type is satisfied with Unit.
    return Unit
}

/**
 * The page's dialogs (ProfileDialogLambda kind 1): while [removing], the question whether to remove the entry
 * [pending] names (confirmed, it leaves [entries] and [onMessage] hears of it); the error, while there is one.
 * [removal] and [errorText] are what the two dialogs read.
 */
@Composable
fun overrideContent(
    removing: Boolean,
    scope: CoroutineScope,
    onMessage: (Any?) -> Unit,
    context: Context,
    pending: MutableState<String?>,
    entries: MutableState<Set<String>>,
    showDelete: MutableState<Boolean>,
    error: MutableState<String?>,
    removal: androidx.compose.runtime.State<String?>,
    errorText: androidx.compose.runtime.State<String?>,
): Any {
    // The removal dialog depends on removing alone. Its message reads removal, while its buttons
    // clear showDelete and pending.
    if (removing) {
        AlertDialog(
            onDismissRequest = { showDelete.value = false; pending.value = null },
            title = { removeTitle() },
            text = { Text(context.getString(R.string.profile_override_remove_message, removal.value.orEmpty())) },
            confirmButton = io.nekohasekai.sfa.compose.screen.profile.ProfileScreenLambda(scope, onMessage, pending, entries, showDelete, showDelete) as @Composable () -> Unit,
            dismissButton = { TextButton(onClick = { showDelete.value = false; pending.value = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    // Whether the error dialog shows depends on errorText, while its buttons clear error. It
    // closes only if errorText reflects that state.
    errorText.value?.let {
        AlertDialog(
            onDismissRequest = { error.value = null },
            title = { overrideErrorTitle() },
            text = { Text(it) },
            confirmButton = { TextButton(onClick = { error.value = null }) { Text(stringResource(R.string.ok)) } },
        )
    }
    // The Any return type is satisfied with Unit.
    return Unit
}
