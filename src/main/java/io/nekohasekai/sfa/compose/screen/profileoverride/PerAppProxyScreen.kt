/*
 * Lets the user choose which installed apps the proxy includes or excludes, and keeps the chosen
 * package names in memory until a save writes them to Settings. PerAppProxyScreen(onBack) owns
 * every piece of state as remembered MutableStates and passes them to callback classes chosen by a
 * numeric kind. Those classes reach the top-level rules here or their privilegesettings namesakes.
 * On each recomposition the visible list is rebuilt from the loaded apps, the pinned set, the
 * system-app flag, the query and the sort, then narrowed to selected apps in selection mode.
 * Selection edits raise hasChanges, which turns on the back handler and the save button.
 */
package io.nekohasekai.sfa.compose.screen.profileoverride

import io.nekohasekai.sfa.compose.ToggleScreenDispatch
import app.compose.lambda3.ScreenInvoker
import androidx.compose.foundation.layout.ColumnScope
import io.nekohasekai.sfa.compose.shared.AppSelectionItem
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import io.nekohasekai.sfa.compose.screen.privilegesettings.MenuDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeActionSupplier
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsContentThunk
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsLoaderThunk
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsOverrideThunk
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsPerAppThunk
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsScreenThunk
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeTailscaleAction
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsSearchCallback
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSlotInvoker2
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSlotInvoker3
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsSortModeCallback
import io.nekohasekai.sfa.compose.shared.PackageCache
import io.nekohasekai.sfa.compose.shared.SortMode
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/*
 * The per-app proxy screen's capture-free bodies: its top bar (title, back, search, sort and menu
 * icons), the menu's entries, the search field's clear icon, the empty list, the loading bar and the
 * dialog buttons. ComposableSingletonFunction (kinds 0 to 12) and ComposableSingletonLambda (kinds 0
 * to 4) call them. Below them: the screen itself and the rules its merged callback classes call.
 */

/** Top bar title. */
@Composable
fun titleContent() {
    Text(stringResource(R.string.per_app_proxy))
}

/** Top bar back arrow. */
@Composable
fun navigationIconContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.content_description_back))
}

/** Top bar action that opens the search field. */
@Composable
fun searchIconContent() {
    Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search))
}

/** Top bar action that opens the sort menu. */
@Composable
fun sortIconContent() {
    Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = stringResource(R.string.sort))
}

/** Top bar action that opens the overflow menu. */
@Composable
fun menuIconContent() {
    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.more))
}

/** Menu entry: select every listed app. */
@Composable
fun selectAllContent() {
    Text(stringResource(R.string.selectAll))
}

/** Menu entry: clear the selection of every listed app. */
@Composable
fun deselectAllContent() {
    Text(stringResource(R.string.deselect_all))
}

/** Menu entry: invert the selection of the listed apps. */
@Composable
fun invertSelectionContent() {
    Text(stringResource(R.string.invert_selection))
}

/** Menu entry: import the package list from the clipboard. */
@Composable
fun importContent() {
    Text(stringResource(R.string.import_from_clipboard))
}

/** Menu entry: export the package list to the clipboard. */
@Composable
fun exportContent() {
    Text(stringResource(R.string.export_to_clipboard))
}

/** Menu entry: scan the installed apps. */
@Composable
fun scanContent() {
    Text(stringResource(R.string.per_app_proxy_scan))
}

/** Trailing icon of the search field, which clears the query. */
@Composable
fun clearSearchContent() {
    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.content_description_clear_search))
}

/** Shown in place of the list when no app matches. */
@Composable
fun emptyListContent() {
    // Fills the width and centres its text, so the message sits in the middle of the page where
    // the list would be.
    Text(
        stringResource(R.string.per_app_proxy_empty),
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The loading bar shown (animated in and out) over the list while the installed apps are loaded. */
@Composable
fun AnimatedVisibilityScope.lazyItemContent() {
    // This is an AnimatedVisibilityScope extension, so it can only be drawn inside
    // AnimatedVisibility content; perAppProxyScopedContent supplies that scope.
    LinearProgressIndicator(Modifier.fillMaxWidth())
}

/** Primary dialog button: keep the changes. */
@Composable
fun RowScope.primaryButtonContent() {
    Text(stringResource(R.string.save))
}

/** Secondary dialog button: leave without keeping the changes. */
@Composable
fun RowScope.secondaryButtonContent() {
    Text(stringResource(R.string.discard))
}

/** Confirm button of the scan and clear dialogs. */
@Composable
fun RowScope.confirmButtonContent() {
    Text(stringResource(R.string.ok))
}

/** Dismiss button of the scan and clear dialogs. */
@Composable
fun RowScope.dismissButtonContent() {
    Text(stringResource(R.string.cancel))
}

// ---- the screen and its rules ----

private typealias Apps = MutableState<List<PackageCache>>
/**
 * A set of package names, used for the selection and the pinned snapshot; as a set, adding a name
 * that is already present changes nothing.
 */
private typealias Names = MutableState<Set<String>>
/**
 * A boolean state. It holds either a visibility switch for a menu or dialog, or one of the
 * screen's modes.
 */
private typealias Flag = MutableState<Boolean>

/**
 * This wrapper and the same-named ones below pass their arguments on unchanged to
 * privilegesettings, so this screen shares that screen's loading, search, sort, selection and back
 * rules. Only the parameter types are narrowed to this file's aliases.
 */
fun loadInstalledApps(context: Context, apps: Apps, loading: Flag) = io.nekohasekai.sfa.compose.screen.privilegesettings.loadInstalledApps(context, apps, loading)

/** LazyColumn item key of an app row. */
fun appKey(app: PackageCache): Any = app.packageName

/** Key of a scan-result entry (package name to label). */
fun scanEntryKey(entry: Map.Entry<String, String>): Any = entry.key

/**
 * The pinned set goes into the slot after searchActive, so the shared search rule receives this
 * screen's pinned snapshot there.
 */
fun onSearchQueryChange(searchQuery: MutableState<String>, searchActive: Flag, pinned: Names, query: String) =
    io.nekohasekai.sfa.compose.screen.privilegesettings.onSearchQueryChange(searchQuery, searchActive, pinned, query)

fun onSortModeSelected(apps: Apps, pinned: Names, selected: Names, showSystem: Flag, searchQuery: MutableState<String>, sortMode: MutableState<SortMode>, sortReverse: Flag, showSortMenu: Flag, loading: Flag, mode: SortMode) =
    io.nekohasekai.sfa.compose.screen.privilegesettings.onSortModeSelected(apps, pinned, selected, showSystem, searchQuery, sortMode, sortReverse, showSortMenu, loading, mode)

/**
 * Single-letter parameters are passed through in the same positions; the screen's content(index)
 * fills the slot after showSystem with showSystem again.
 */
fun selectAllApps(apps: Apps, selected: Names, hasChanges: Flag, showSystem: Flag, b: Flag, searchQuery: MutableState<String>, showMenu: Flag, c: MutableState<*>, d: MutableState<*>) =
    io.nekohasekai.sfa.compose.screen.privilegesettings.selectAllApps(apps, selected, hasChanges, showSystem, b, searchQuery, showMenu, c, d)

fun deselectAllApps(apps: Apps, selected: Names, hasChanges: Flag, showSystem: Flag, b: Flag, searchQuery: MutableState<String>, showMenu: Flag, c: MutableState<*>, d: MutableState<*>) =
    io.nekohasekai.sfa.compose.screen.privilegesettings.deselectAllApps(apps, selected, hasChanges, showSystem, b, searchQuery, showMenu, c, d)

fun invertSelection(apps: Apps, selected: Names, hasChanges: Flag, showSystem: Flag, b: Flag, searchQuery: MutableState<String>, showMenu: Flag, c: MutableState<*>, d: MutableState<*>) =
    io.nekohasekai.sfa.compose.screen.privilegesettings.invertSelection(apps, selected, hasChanges, showSystem, b, searchQuery, showMenu, c, d)

fun toggleSystemApps(apps: Apps, selected: Names, hasChanges: Flag, showSystem: Flag, b: Flag, searchQuery: MutableState<String>, showMenu: Flag, c: MutableState<*>, d: MutableState<*>) =
    io.nekohasekai.sfa.compose.screen.privilegesettings.toggleSystemApps(apps, selected, hasChanges, showSystem, b, searchQuery, showMenu, c, d)

/**
 * Used for system back and for the back arrow while searching, through the callback classes that
 * the screen builds with these same states.
 */
fun handleBackNavigation(focusManager: FocusManager, searchActive: Flag, searchQuery: MutableState<String>, showDialog: Flag, hasChanges: Flag) =
    io.nekohasekai.sfa.compose.screen.privilegesettings.handleBackNavigation(focusManager, searchActive, searchQuery, showDialog, hasChanges)

/**
 * Takes the same states as handleBackNavigation without hasChanges.
 */
fun confirmNavigateBack(focusManager: FocusManager, searchActive: Flag, searchQuery: MutableState<String>, showDialog: Flag) =
    io.nekohasekai.sfa.compose.screen.privilegesettings.confirmNavigateBack(focusManager, searchActive, searchQuery, showDialog)

// Dialog actions. finish(save) leaves the page, saving first when save is true.
fun onPerAppConfirm(finish: (Boolean) -> Unit, showDialog: Flag, hasChanges: Flag) = io.nekohasekai.sfa.compose.screen.privilegesettings.onManageConfirm(finish, showDialog, hasChanges)
/**
 * These three and onPerAppConfirm share the shape (finish, showDialog, hasChanges), so the
 * unsaved-changes dialog can route confirm, cancel and dismiss through one callback class with
 * different kinds.
 */
fun onPerAppCancel(finish: (Boolean) -> Unit, showDialog: Flag, hasChanges: Flag) = io.nekohasekai.sfa.compose.screen.privilegesettings.onManageCancel(finish, showDialog, hasChanges)
fun onPerAppDismiss(finish: (Boolean) -> Unit, showDialog: Flag, hasChanges: Flag) = io.nekohasekai.sfa.compose.screen.privilegesettings.onManageDismiss(finish, showDialog, hasChanges)
/**
 * Takes a save function for the package-name set instead of finish, so it can store the selection
 * without leaving the page.
 */
fun onPerAppApply(save: (Set<String>) -> Unit, selected: Names, hasChanges: Flag) = io.nekohasekai.sfa.compose.screen.privilegesettings.onManageApply(save, selected, hasChanges)

/** Clear dialog confirmed: nothing selected any more. */
fun onPerAppClear(changed: (Boolean) -> Unit, selected: Names, showClearDialog: Flag) {
    // Settings is left alone here. The empty set only reaches perAppProxyList when a later save
    // runs proxyEditorSection.
    selected.value = emptySet()
    showClearDialog.value = false
    // Marks the page as changed even when the selection was already empty, so the save button and
    // the unsaved-changes dialog appear anyway.
    changed(true)
}

/** The enable switch: flips and stores it at once. */
fun onPerAppToggle(store: (Boolean) -> Unit, enabled: Flag, unused: MutableState<*>) {
    // Flips the state first, then stores the new value. Unlike selection edits, the enable switch
    // bypasses hasChanges and takes effect in Settings immediately.
    enabled.value = !enabled.value
    store(enabled.value)
}

/** Closes the scan dialog and forgets its result. */
fun onPerAppSelect(changed: (Boolean) -> Unit, showScanDialog: Flag, scanResult: MutableState<ScanResult?>) {
    // Only the dialog and its result are reset. changed is not called, so the selection and
    // hasChanges stay as they were.
    showScanDialog.value = false
    scanResult.value = null
}

/**
 * Single-purpose setters. Each callback class with a flag kind sets exactly one state, so showing
 * and hiding cannot affect any other state.
 */
fun showMenu(state: Flag) { state.value = true }
fun hideMenu(state: Flag) { state.value = false }
fun showSearch(state: Flag) { state.value = true }
fun hideSearch(state: Flag) { state.value = false }
fun showSortMenu(state: Flag) { state.value = true }
fun hideSortMenu(state: Flag) { state.value = false }
fun showScanDialog(state: Flag) { state.value = true }
fun hideScanDialog(state: Flag) { state.value = false }
fun showClearDialog(state: Flag) { state.value = true }
fun hideClearDialog(state: Flag) { state.value = false }

/** Selection mode lists the selected apps only. */
fun toggleSelectionMode(state: Flag) { state.value = !state.value }

/** Share of the scan done, for the progress bar. */
fun scanProgressState(progress: ScanProgress): Float = if (progress.total == 0) 0f else progress.scanned.toFloat() / progress.total

/** A mode chip picked: stores the mode. */
fun proxyIntToggle(scope: CoroutineScope, mode: MutableState<Int>, store: (Int) -> Unit, value: Int) {
    // The state is set before the store call, so the chip's selected look updates in the same
    // recomposition whether or not the store succeeds.
    mode.value = value
    store(value)
}

/** Copies the selected package names to the clipboard. */
fun onPerAppContextAction(context: Context, apps: Apps, selected: Names, scope: CoroutineScope, onMessage: (String) -> Unit) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("packages", selected.value.sorted().joinToString("\n")))
    // The clipboard text is the sorted names, one per line; a selection of {b.app, a.app} becomes
    // "a.app\nb.app". The message then reports the count, 2.
    onMessage(context.getString(R.string.privilege_exported, selected.value.size))
}

/** Scans the loaded apps for those that ask for network access, reporting progress, then hands on the result. */
fun onPerAppScopeAction(apps: Apps, progress: MutableState<ScanProgress?>, scope: CoroutineScope, onResult: (ScanResult) -> Unit, showScanDialog: Flag) {
    // Runs on the caller's coroutine scope. If that scope is cancelled, the scan stops at the next
    // suspension point, and neither progress nor onResult is touched again.
    scope.launch {
        // Takes the list as it is when the scan starts, so apps that load or reload later are not
        // part of this scan.
        val all = apps.value
        val found = mutableListOf<PackageCache>()
        // The progress index counts the apps finished before this one. For 3 apps the bar shows
        // 0/3, 1/3, then 2/3, and it never shows 3/3 before progress is cleared.
        all.forEachIndexed { index, app ->
            progress.value = ScanProgress(index, all.size, app.packageName)
            // The permission lookup runs on Dispatchers.IO. A package that declares no permissions
            // has a null array, which orEmpty turns into "does not ask".
            val asks = withContext(Dispatchers.IO) { app.details.requestedPermissions.orEmpty().contains(android.Manifest.permission.INTERNET) }
            if (asks) found += app
            // Gives the UI thread a turn between apps, so each progress value can be drawn and a
            // cancellation can be noticed mid-scan.
            yield()
        }
        // Clearing progress first moves the dialog out of its running state before the result
        // arrives.
        progress.value = null
        // Empty and Found differ in whether any app qualified; the dialog offers add and replace
        // buttons only for Found.
        onResult(if (found.isEmpty()) ScanResult.Empty else ScanResult.Found(found))
    }
}

/** Result applied: the found apps become the selection. */
fun onApplyScanResult(result: ScanResult, selected: Names, scope: CoroutineScope, changed: (Boolean) -> Unit, scanResult: MutableState<ScanResult?>, showScanDialog: Flag) {
    // Replaces the selection. With {c} selected and {a, b} found, the selection becomes {a, b}; an
    // Empty result leaves it as it was.
    if (result is ScanResult.Found) selected.value = result.apps.map { it.packageName }.toSet()
    scanResult.value = null
    showScanDialog.value = false
    // hasChanges is raised even for Empty, so the unsaved state shows after any applied scan.
    changed(true)
}

/** Result added: the found apps join the selection. */
fun onSelectScanResult(result: ScanResult, selected: Names, scope: CoroutineScope, changed: (Boolean) -> Unit, scanResult: MutableState<ScanResult?>, showScanDialog: Flag) {
    // Takes the union. With {c} selected and {a, b} found, the result is {a, b, c}; apps that were
    // already selected appear once.
    if (result is ScanResult.Found) selected.value = selected.value + result.apps.map { it.packageName }
    scanResult.value = null
    showScanDialog.value = false
    changed(true)
}

/** Save: the selection becomes the stored per-app list. */
fun proxyEditorSection(scope: CoroutineScope, onSaved: (Int) -> Unit, selected: Names, hasChanges: Flag) {
    // Writes the whole set in one assignment. Clearing hasChanges next hides the save button and
    // disarms the back handler before the message is set.
    Settings.perAppProxyList = selected.value
    hasChanges.value = false
    onSaved(selected.value.size)
}

/** Row builder used by SwitchingLambda: one check-box row per app of [visible]. */
fun PerAppProxyScreen(visible: Apps, scope: CoroutineScope, toggle: (String) -> Unit, selected: Names, hasChanges: Flag, list: LazyListScope) {
    // Keying rows by package name keeps each row tied to its app when the list is re-sorted or
    // filtered. LazyColumn needs every key to be unique, so the list must not hold one package
    // twice.
    list.items(visible.value, key = ::appKey) { app ->
        AppSelectionItem(app, app.packageName in selected.value) { toggle(app.packageName) }
    }
}

@Composable fun proxyItemsList(selected: Names) = Text(stringResource(R.string.per_app_proxy_selected, selected.value.size), style = MaterialTheme.typography.bodySmall)
@Composable fun proxyAppsList(visible: Apps) = Text(stringResource(R.string.per_app_proxy_listed, visible.value.size), style = MaterialTheme.typography.bodySmall)
@Composable fun proxyHeader(enabled: Flag) = Text(stringResource(R.string.enabled), style = MaterialTheme.typography.bodyLarge)
/**
 * With a null onCheckedChange the switch only displays the state; the whole row's clickable
 * handles the flip.
 */
@Composable fun proxySwitch(enabled: Flag) = Switch(checked = enabled.value, onCheckedChange = null)
@Composable fun proxyToggle(showSystem: Flag) { if (showSystem.value) Icon(Icons.Filled.Check, null) }
/**
 * Mode 0 shows the include description; every other value shows the exclude description.
 */
@Composable fun proxyDetails(mode: MutableState<Int>) = Text(stringResource(if (mode.value == 0) R.string.per_app_proxy_mode_include_description else R.string.per_app_proxy_mode_exclude_description), style = MaterialTheme.typography.bodySmall)
@Composable fun proxyFooter(hasChanges: Flag) { if (hasChanges.value) Text(stringResource(R.string.unsaved_changes_title), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error) }
@Composable fun proxyTitle(selectionMode: Flag) = Text(stringResource(if (selectionMode.value) R.string.per_app_proxy_selected_only else R.string.per_app_proxy))
/**
 * Writes the query directly. Unlike the title-slot field, it sets no search flag.
 */
@Composable fun proxySearch(searchQuery: MutableState<String>) = TextField(searchQuery.value, { searchQuery.value = it }, Modifier.fillMaxWidth(), singleLine = true, placeholder = { Text(stringResource(R.string.search_apps)) })
/**
 * While apps are still loading the empty message stays hidden, so a list that has not loaded yet
 * is not reported as empty.
 */
@Composable fun proxyEmpty(loading: Flag) { if (!loading.value) emptyListContent() }

/** Mode chip: 0 proxies the listed apps, 1 lets them bypass. */
@Composable fun intChipProxy(value: Int) = Text(stringResource(if (value == 0) R.string.per_app_proxy_mode_include else R.string.per_app_proxy_mode_exclude))
/**
 * Mode 0 gets a check icon; any other value gets a close icon.
 */
@Composable fun intProxyValue(value: Int) = Icon(if (value == 0) Icons.Filled.Check else Icons.Filled.Close, null)

@Composable fun sortModeTitle(mode: SortMode) = Text(stringResource(sortModeText(mode)))
@Composable fun sortModeRow(mode: SortMode) = Row { sortModeIcon(mode); sortModeTitle(mode) }
@Composable fun sortModeIcon(mode: SortMode) = Icon(Icons.AutoMirrored.Filled.Sort, null)
@Composable fun sortModeChip(mode: SortMode) = Text(stringResource(sortModeText(mode)), style = MaterialTheme.typography.labelSmall)
@Composable fun sortModeList(mode: SortMode) = Text(stringResource(R.string.sort) + ": " + stringResource(sortModeText(mode)), style = MaterialTheme.typography.bodySmall)

/**
 * A when expression over the enum must cover every entry, so a new SortMode will not compile until
 * it is given a label here.
 */
private fun sortModeText(mode: SortMode) = when (mode) {
    SortMode.NAME -> R.string.sort_by_name
    SortMode.PACKAGE -> R.string.sort_by_package
    SortMode.INSTALL_TIME -> R.string.sort_by_install_time
    SortMode.UPDATE_TIME -> R.string.sort_by_update_time
}

/**
 * The arguments, in order, are the finished count, the total and the package currently being
 * scanned.
 */
@Composable fun scanProgressContent(progress: ScanProgress) = Text(stringResource(R.string.per_app_proxy_scanning, progress.scanned, progress.total, progress.current))
/**
 * LinearProgressIndicator reads its progress through a lambda when it draws, so progress changes
 * redraw the bar without recomposing this function.
 */
@Composable fun scanProgressIndicator(progress: ScanProgress) = LinearProgressIndicator(progress = { PerAppProxyProvider(11, progress)() as Float }, modifier = Modifier.fillMaxWidth())

/** Button that runs [onClick] (the scan dialog's start button). */
@Composable fun proxyContentScope(onClick: Function0<*>) = TextButton(onClick = { onClick() }) { Text(stringResource(R.string.per_app_proxy_scan)) }

/** Text of the scan result dialog. */
@Composable
fun proxyScanResult(title: String, result: ScanResult, scope: CoroutineScope, changed: (Boolean) -> Unit, selected: Names, scanResult: MutableState<ScanResult?>, showScanDialog: Flag) {
    Column {
        Text(title, style = MaterialTheme.typography.titleMedium)
        when (result) {
            is ScanResult.Found -> Text(stringResource(R.string.per_app_proxy_scan_found, result.apps.size))
            // ScanResult.Empty is matched as an object, so together with Found this when needs no
            // else branch.
            ScanResult.Empty -> Text(stringResource(R.string.per_app_proxy_scan_empty))
        }
    }
}

/** Buttons of a scan that found apps: replace the selection, or add to it. */
@Composable
fun proxyScanFound(title: String, result: ScanResult.Found, scope: CoroutineScope, changed: (Boolean) -> Unit, selected: Names, scanResult: MutableState<ScanResult?>, showScanDialog: Flag) {
    Row {
        // Add comes first in the row. Both buttons go to PerAppProxyAction with the same states,
        // differing only in kind, 1 here and 0 for replace.
        TextButton(onClick = { PerAppProxyAction(result, selected, scope, changed, scanResult, showScanDialog, 1)() }) { Text(stringResource(R.string.per_app_proxy_scan_add)) }
        TextButton(onClick = { PerAppProxyAction(result, selected, scope, changed, scanResult, showScanDialog, 0)() }) { Text(stringResource(R.string.per_app_proxy_scan_replace)) }
    }
}

/** Top bar title slot: the search field while searching, the title otherwise. */
@Composable
fun perAppProxyContent(focusManager: FocusManager, searchActive: Flag, searchQuery: MutableState<String>, selectionMode: Flag) {
    // Typing goes through the shared search callback with selectionMode in its third slot, while
    // the title appears only when no search is active.
    if (searchActive.value) TextField(searchQuery.value, { PrivilegeSettingsSearchCallback(searchQuery, searchActive, selectionMode, 2)(it) }, Modifier.fillMaxWidth(), singleLine = true, placeholder = { Text(stringResource(R.string.search_apps)) })
    else proxyTitle(selectionMode)
}

/** The loading bar, shown while the installed apps load. */
@Composable
fun perAppProxyScopedContent(a: MutableState<*>, b: MutableState<*>, c: MutableState<*>, d: MutableState<*>, focusManager: FocusManager, scope: AnimatedVisibilityScope) {
    // The extension receiver is needed because lazyItemContent is declared on
    // AnimatedVisibilityScope.
    with(scope) { lazyItemContent() }
}

/**
 * Draws the screen with onBack only; the other parameters are not passed on.
 */
@Composable
fun perAppProxyStatusContent(onBack: () -> Unit, status: Status?, changed: Int, default: Int) {
    PerAppProxyScreen(onBack)
}

/**
 * Entry point of the page. Every state lives here and is passed by reference to the rules and
 * callback classes, so they all read and write the same values within one composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PerAppProxyScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val apps = remember { mutableStateOf(emptyList<PackageCache>()) }
    val loading = remember { mutableStateOf(true) }
    // Enabled, mode and selection are read from Settings once, when the screen enters composition.
    // Later writes elsewhere do not refresh them while the page stays open.
    val enabled = remember { mutableStateOf(Settings.perAppProxyEnabled) }
    val mode = remember { mutableStateOf(Settings.perAppProxyMode) }
    val selected = remember { mutableStateOf(Settings.perAppProxyList) }
    // A copy of the selection as it was on open, handed to visibleApps and the sort rule. Toggling
    // an app changes selected but never pinned.
    val pinned = remember { mutableStateOf(selected.value) }
    val hasChanges = remember { mutableStateOf(false) }
    val showSystem = remember { mutableStateOf(false) }
    val selectionMode = remember { mutableStateOf(false) }
    val searchActive = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val sortMode = remember { mutableStateOf(SortMode.NAME) }
    val sortReverse = remember { mutableStateOf(false) }
    val showMenu = remember { mutableStateOf(false) }
    val showSortMenu = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val showScan = remember { mutableStateOf(false) }
    val showClear = remember { mutableStateOf(false) }
    // Non-null only while a scan runs; the scan dialog switches to its progress view on that
    // basis.
    val progress = remember { mutableStateOf<ScanProgress?>(null) }
    val scanResult = remember { mutableStateOf<ScanResult?>(null) }
    // A non-null value opens the error dialog at the end of this function; closing that dialog
    // sets it back to null.
    val error = remember { mutableStateOf<String?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    val visible = remember { mutableStateOf(emptyList<PackageCache>()) }
    // Recomputed on every recomposition from the states it reads. In selection mode it keeps only
    // selected apps, so for [a, b] with {a} selected, only a remains.
    visible.value = io.nekohasekai.sfa.compose.screen.privilegesettings.visibleApps(apps.value, pinned.value, showSystem.value, searchQuery.value, sortMode.value, sortReverse.value)
        .filter { !selectionMode.value || it.packageName in selected.value }
    val changed: (Boolean) -> Unit = { hasChanges.value = it }
    val onMessage: (Any?) -> Unit = { message.value = it.toString() }
    val onSaved: (Int) -> Unit = { message.value = context.getString(R.string.per_app_proxy_saved, it) }
    // onBack runs after the if, so the page closes whether or not it saved; a save must finish its
    // own writes before onBack runs.
    val finish: (Boolean) -> Unit = { if (it) ProfileOverrideProvider(selected, scope, onSaved, hasChanges)(); onBack() }
    // Toggling a listed package removes it and toggling an unlisted one adds it, so {a} becomes {}
    // on a and {a, b} on b. Every toggle raises hasChanges, even one that restores the original
    // set.
    val toggle: (String) -> Unit = { pkg ->
        selected.value = if (pkg in selected.value) selected.value - pkg else selected.value + pkg
        hasChanges.value = true
    }

    // Keyed on Unit, the load runs once per entry into composition, on Dispatchers.IO, and is
    // cancelled if the screen leaves composition first.
    LaunchedEffect(Unit) { withContext(Dispatchers.IO) { PrivilegeSettingsPerAppThunk(context, apps, loading, 1)() } }
    // Only enabled while searching or with unsaved edits; otherwise system back falls through to
    // the next handler, and the page closes without a dialog.
    BackHandler(enabled = searchActive.value || hasChanges.value) { PrivilegeSettingsScreenThunk(2, focusManager, searchActive, searchQuery, showDialog, hasChanges)() }

    // A fresh callback for each menu action, all sharing one argument list; the index picks the
    // action.
    fun content(index: Int) = PrivilegeSettingsContentThunk(apps, selected, hasChanges, showSystem, showSystem, searchQuery, showMenu, showSortMenu, pinned, index)
    Scaffold(topBar = {
        TopAppBar(
            title = { PrivilegeSlotInvoker2(focusManager, searchActive, searchQuery, selectionMode, 2)(currentComposer, 0) },
            navigationIcon = {
                IconButton(onClick = {
                    if (searchActive.value) PrivilegeSettingsLoaderThunk(focusManager, searchActive, searchQuery, showDialog, 1)()
                    else if (hasChanges.value) showDialog.value = true else onBack()
                }) { navigationIconContent() }
            },
            actions = {
                if (searchActive.value) IconButton(onClick = { searchQuery.value = "" }) { clearSearchContent() }
                else IconButton(onClick = { PerAppProxyProvider(2, searchActive)() }) { searchIconContent() }
                IconButton(onClick = { PerAppProxyProvider(4, showSortMenu)() }) { sortIconContent() }
                MenuDialog(showSortMenu.value, onDismissRequest = { PerAppProxyProvider(5, showSortMenu)() }) {
                    // Built once each time the menu content composes and shared by all entries, so
                    // every entry reports through the same states.
                    val sort = PrivilegeSettingsSortModeCallback(apps, pinned, selected, showSystem, searchQuery, sortMode, sortReverse, showSortMenu, loading, 1)
                    // One entry per SortMode; the trailing check marks the mode in use.
                    SortMode.entries.forEach { item ->
                        DropdownMenuItem(text = { sortModeTitle(item) }, onClick = { sort(item) }, trailingIcon = { if (sortMode.value == item) IntContentLambda(0, 1)(currentComposer, 0) })
                    }
                    // The reverse entry sends the mode already in use instead of a new one, so
                    // what it does rests on the sort callback receiving the same mode again.
                    DropdownMenuItem(text = { Text(stringResource(R.string.sort_reverse)) }, onClick = { sort(sortMode.value) }, trailingIcon = ToggleScreenDispatch(3, sortReverse.value) as @Composable () -> Unit)
                }
                IconButton(onClick = { PerAppProxyProvider(0, showMenu)() }) { menuIconContent() }
                MenuDialog(showMenu.value, onDismissRequest = { PerAppProxyProvider(1, showMenu)() }) {
                    // The first three menu entries come from ScreenInvoker drawn in the menu's
                    // ColumnScope, taking content actions 4 to 6 plus the menu and selection-mode
                    // flags.
                    @Suppress("UNCHECKED_CAST")
                    (ScreenInvoker(content(4), content(5), content(6), showMenu, selectionMode, 0) as @Composable ColumnScope.() -> Unit)(this)
                    // Shows the system-app toggle's state as a trailing check drawn by
                    // ToggleScreenDispatch kind 4.
                    DropdownMenuItem(text = { Text(stringResource(R.string.show_system_apps)) }, onClick = { content(7)() }, trailingIcon = ToggleScreenDispatch(4, showSystem.value) as @Composable () -> Unit)
                    // Each of these entries closes the menu before starting its action, so the
                    // menu is gone when a dialog or message appears.
                    DropdownMenuItem(text = { importContent() }, onClick = {
                        showMenu.value = false
                        PrivilegeSettingsOverrideThunk(context, apps, selected, error, scope, onMessage, hasChanges, 0)()
                    })
                    DropdownMenuItem(text = { exportContent() }, onClick = { showMenu.value = false; PrivilegeTailscaleAction(context, apps, selected, scope, onMessage)() })
                    DropdownMenuItem(text = { scanContent() }, onClick = { showMenu.value = false; PerAppProxyProvider(6, showScan)() })
                    // The clear entry only opens the confirmation dialog; the selection stays
                    // until that dialog's confirm is pressed.
                    DropdownMenuItem(text = { Text(stringResource(R.string.per_app_proxy_clear)) }, onClick = { showMenu.value = false; PerAppProxyProvider(8, showClear)() })
                }
                if (hasChanges.value) IconButton(onClick = { ProfileOverrideProvider(selected, scope, onSaved, hasChanges)() }) { Text(stringResource(R.string.save)) }
            },
        )
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The loading bar animates in and out with the loading flag, above the settings rows.
            AnimatedVisibility(loading.value) { PrivilegeSlotInvoker3(2, focusManager, apps, selected, visible, loading)(this, currentComposer, 0) }
            // The whole row is the tap target; the enable value is stored to Settings at once.
            Row(Modifier.fillMaxWidth().clickable { onPerAppToggle({ Settings.perAppProxyEnabled = it }, enabled, hasChanges) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                // Weight 1 on the text column pushes the switch to the row's end.
                Column(Modifier.weight(1f)) { proxyHeader(enabled) }
                proxySwitch(enabled)
            }
            Row(Modifier.padding(horizontal = 16.dp)) {
                // Two chips, one per mode: 0 and 1. Picking one passes a lambda that writes
                // Settings.perAppProxyMode.
                listOf(0, 1).forEach { value ->
                    FilterChip(
                        selected = mode.value == value,
                        onClick = { OomReportToggleLambda(scope, mode, { it: Int -> Settings.perAppProxyMode = it }, 0)(value) },
                        label = { IntContentLambda(value, 0)(currentComposer, 0) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
            Column(Modifier.padding(horizontal = 16.dp)) {
                proxyDetails(mode)
                proxyItemsList(selected)
                proxyAppsList(visible)
                proxyFooter(hasChanges)
                sortModeList(sortMode.value)
                // The last save, import or export message is shown here until the next message
                // replaces it.
                message.value?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            // Shown above the list when nothing is visible; proxyEmpty hides it while apps are
            // loading.
            if (visible.value.isEmpty()) proxyEmpty(loading)
            // The row builder gets this LazyListScope directly, so the rows are added in this
            // column's list.
            LazyColumn(Modifier.fillMaxSize()) { PerAppProxyScreen(visible, scope, toggle, selected, hasChanges, this) }
        }
    }
    // The unsaved-changes dialog: dismiss, save and discard go through PrivilegeActionSupplier
    // with kinds 7, 6 and 9, which all share finish, showDialog and hasChanges.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { PrivilegeActionSupplier(finish, showDialog, hasChanges, 7)() },
            title = { Text(stringResource(R.string.unsaved_changes_title)) },
            text = { Text(stringResource(R.string.unsaved_changes_save_message)) },
            confirmButton = { TextButton(onClick = { PrivilegeActionSupplier(finish, showDialog, hasChanges, 6)() }) { primaryButtonContent() } },
            dismissButton = { TextButton(onClick = { PrivilegeActionSupplier(finish, showDialog, hasChanges, 9)() }) { secondaryButtonContent() } },
        )
    }
    // Confirming the clear hands changed, selected and showClear over; dismissing only closes the
    // dialog.
    if (showClear.value) {
        AlertDialog(
            onDismissRequest = { PerAppProxyProvider(9, showClear)() },
            text = { Text(stringResource(R.string.per_app_proxy_clear_confirm)) },
            confirmButton = { TextButton(onClick = { PrivilegeActionSupplier(changed, selected, showClear, 10)() }) { confirmButtonContent() } },
            dismissButton = { TextButton(onClick = { PerAppProxyProvider(9, showClear)() }) { dismissButtonContent() } },
        )
    }
    if (showScan.value) {
        // Resolved here because stringResource must be called in composition; the same text is the
        // dialog title and is passed to the result view.
        val title = stringResource(R.string.per_app_proxy_scan)
        val result = scanResult.value
        // Progress and result are read once per recomposition, so title, text and buttons all
        // agree on a single state.
        val running = progress.value
        AlertDialog(
            onDismissRequest = { PrivilegeActionSupplier(changed, showScan, scanResult, 5)() },
            title = { Text(title) },
            text = {
                when {
                    // A running scan wins over any earlier result, so the progress view shows even
                    // if an old result is still set.
                    running != null -> Column {
                        ScanProgressContentLambda(0, running)(currentComposer, 0)
                        ScanProgressContentLambda(1, running)(currentComposer, 0)
                    }
                    result != null -> ScanResultContentLambda(title, result, scope, changed, selected, scanResult, showScan, 0)(currentComposer, 0)
                    else -> Text(stringResource(R.string.per_app_proxy_scan_description))
                }
            },
            confirmButton = {
                when {
                    // No confirm button while scanning, and the dismiss button is also hidden, so
                    // only dismissing outside the dialog can close it.
                    running != null -> {}
                    // A Found result gets the add and replace buttons; an Empty result falls to
                    // the next branch, which offers only OK.
                    result is ScanResult.Found -> ScanResultContentLambda(title, result, scope, changed, selected, scanResult, showScan, 1)(currentComposer, 0)
                    result != null -> TextButton(onClick = { PrivilegeActionSupplier(changed, showScan, scanResult, 5)() }) { confirmButtonContent() }
                    else -> ScanProgressContentLambda(2, PrivilegeTailscaleAction(apps, progress, scope, { it: ScanResult -> scanResult.value = it }, showScan))(currentComposer, 0)
                }
            },
            dismissButton = { if (running == null) TextButton(onClick = { PrivilegeActionSupplier(changed, showScan, scanResult, 5)() }) { dismissButtonContent() } },
        )
    }
    // Shown whenever an import fails and sets this state; both dismissing and confirming clear it.
    error.value?.let {
        AlertDialog(
            onDismissRequest = { error.value = null },
            title = { Text(stringResource(R.string.error_title)) },
            text = { Text(it) },
            confirmButton = { TextButton(onClick = { error.value = null }) { confirmButtonContent() } },
        )
    }
}

// The sort and filter menus' trailing checks, drawn through ToggleScreenDispatch (kinds 2 to 5).

/** The sort menu: the check of the sort mode in use. */
@Composable fun firstToggleContent(selected: Boolean) { if (selected) Icon(Icons.Filled.Check, null) }

/** The sort menu: the check of "reverse". */
@Composable fun secondToggleContent(reverse: Boolean) { if (reverse) Icon(Icons.Filled.Check, null) }

/** The menu: the check of "show system apps". */
@Composable fun thirdToggleContent(showSystem: Boolean) { if (showSystem) Icon(Icons.Filled.Check, null) }

/** The menu: the check of "selected only". */
@Composable fun fourthToggleContent(selectedOnly: Boolean) { if (selectedOnly) Icon(Icons.Filled.Check, null) }
