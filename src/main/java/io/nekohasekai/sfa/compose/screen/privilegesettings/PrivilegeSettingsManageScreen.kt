/*
 * Builds the screen that edits the set of package names saved in Settings.privilegeHiddenPackages.
 * The composable keeps every piece of screen state in remembered MutableState values. The
 * top-level functions here take those states as parameters and change them in place, so their
 * effects show at the next recomposition. The visible list is recomputed on each recomposition
 * from the loaded apps, the pinned set, the search, the system switch and the sort. Every edit
 * sets hasChanges, which arms the back handler, the save action and the unsaved-changes dialog.
 * Settings is written only through save, from the save action or the dialog's confirm.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.ui.window.Dialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.screen.dashboard.ProfileImportLambda
import io.nekohasekai.sfa.compose.screen.dashboard.PrivilegeSettingsScreenFunction
import androidx.compose.foundation.layout.RowScope
import io.nekohasekai.sfa.compose.shared.AppSelectionItem
import io.nekohasekai.sfa.compose.shared.PackageCache
import io.nekohasekai.sfa.compose.shared.SortMode
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The privilege "hide" app list: the apps the privileged module hides the VPN from. The list is
 * loaded from PackageManager, filtered by the search and system-app switch, sorted by a SortMode
 * (apps checked when the list was loaded or last sorted come first), and saved into Settings (the
 * privilege settings page hands it to the module when it saves). The merged callback classes of
 * this package call the rules below; the per-app proxy list shares them.
 */

// ---- rules ----

/** The apps to list: system apps only when shown, matching the query, sorted, pinned ones first. */
fun visibleApps(apps: List<PackageCache>, pinned: Set<String>, showSystem: Boolean, query: String, sortMode: SortMode, reverse: Boolean): List<PackageCache> {
    // NAME compares labels without regard to case. The other modes use the natural order of
    // package name, install time or update time.
    val comparator: Comparator<PackageCache> = when (sortMode) {
        SortMode.NAME -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.label }
        SortMode.PACKAGE -> compareBy { it.packageName }
        SortMode.INSTALL_TIME -> compareBy { it.installTime }
        SortMode.UPDATE_TIME -> compareBy { it.updateTime }
    }
    // Filters before sorting, so hidden system apps and non-matches never take part in the order.
    return apps.asSequence()
        .filter { showSystem || !it.isSystem }
        .filter { query.isBlank() || it.label.contains(query, true) || it.packageName.contains(query, true) }
        .sortedWith(compareBy<PackageCache> { it.packageName !in pinned }.then(if (reverse) comparator.reversed() else comparator))
        .toList()
}

/** Which risk hiding the VPN from this app carries: it is a VPN app, a device-management app, or both. */
internal fun riskCategory(app: PackageCache): RiskCategory {
    // A null services or receivers array counts as empty, so an app whose details lack them is
    // treated as carrying no risk.
    val details: PackageInfo = app.details
    // A service guarded by the VPN binding permission marks a VPN app.
    val vpn = details.services.orEmpty().any { it.permission == android.Manifest.permission.BIND_VPN_SERVICE }
    // A receiver guarded by the device-admin binding permission marks a device-management app.
    val management = details.receivers.orEmpty().any { it.permission == android.Manifest.permission.BIND_DEVICE_ADMIN }
    return when {
        vpn && management -> RiskCategory.BOTH
        vpn -> RiskCategory.VPN_APP
        management -> RiskCategory.MANAGEMENT_APP
        else -> RiskCategory.NONE
    }
}

/** Package names one per line (blank lines and surrounding spaces ignored); null when a line is not a package name. */
fun parsePackageList(text: String): Set<String>? {
    // Lines are trimmed and blank ones dropped before checking. For example, "com.example.app", a
    // blank line and " org.foo " give {com.example.app, org.foo}.
    val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
    // Empty text, or text that is only whitespace, is rejected instead of clearing the selection.
    if (lines.isEmpty()) return null
    // A name needs a letter first and at least one dot, so a single word such as "app" fails and
    // the whole list is rejected.
    val name = Regex("^[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+$")
    // Duplicate names collapse in the returned set.
    return if (lines.all { name.matches(it) }) lines.toSet() else null
}

/**
 * The load runs on the calling thread, between the two loading writes.
 */
fun loadInstalledApps(context: Context, apps: MutableState<List<PackageCache>>, loading: MutableState<Boolean>) {
    loading.value = true
    // This app's own package is left out, so it can never be listed or selected.
    apps.value = PackageCache.load(context.packageManager).filter { it.packageName != context.packageName }
    loading.value = false
}

/** LazyColumn item key. */
fun appKey(app: PackageCache): Any = app.packageName

/**
 * Typing also opens search mode, so the field stays shown while there is a query.
 */
fun onSearchQueryChange(searchQuery: MutableState<String>, searchActive: MutableState<Boolean>, pinned: MutableState<Set<String>>, query: String) {
    searchQuery.value = query
    searchActive.value = true
}

/** Picks the order; picking the current one again reverses it. Re-pins the checked apps to the top and closes the menu. */
fun onSortModeSelected(apps: MutableState<List<PackageCache>>, pinned: MutableState<Set<String>>, selected: MutableState<Set<String>>, showSystem: MutableState<Boolean>, searchQuery: MutableState<String>, sortMode: MutableState<SortMode>, sortReverse: MutableState<Boolean>, showSortMenu: MutableState<Boolean>, loading: MutableState<Boolean>, mode: SortMode) {
    // Picking the current mode flips the direction. Picking another mode keeps the current
    // direction: NAME reversed, then PACKAGE, stays reversed.
    if (sortMode.value == mode) sortReverse.value = !sortReverse.value else sortMode.value = mode
    // Pinning is a snapshot. Apps checked since the list loaded or was last sorted move to the top
    // only now, and until then rows do not jump as they are checked.
    pinned.value = selected.value
    showSortMenu.value = false
}

/**
 * The same system and search filter as visibleApps, without sorting, giving the package names
 * currently listed.
 */
private fun listed(apps: MutableState<List<PackageCache>>, showSystem: MutableState<Boolean>, searchQuery: MutableState<String>) =
    apps.value.filter { (showSystem.value || !it.isSystem) && (searchQuery.value.isBlank() || it.label.contains(searchQuery.value, true) || it.packageName.contains(searchQuery.value, true)) }
        .map { it.packageName }.toSet()

/**
 * Adds only the listed apps, so selections hidden by the search or the system switch are kept as
 * they were.
 */
fun selectAllApps(apps: MutableState<List<PackageCache>>, selected: MutableState<Set<String>>, hasChanges: MutableState<Boolean>, showSystem: MutableState<Boolean>, unusedShowSystem: MutableState<Boolean>, searchQuery: MutableState<String>, showMenu: MutableState<Boolean>, b: MutableState<*>, c: MutableState<*>) {
    selected.value = selected.value + listed(apps, showSystem, searchQuery)
    hasChanges.value = true
    showMenu.value = false
}

/**
 * Removes only the listed apps. Checked apps outside the current filter stay checked.
 */
fun deselectAllApps(apps: MutableState<List<PackageCache>>, selected: MutableState<Set<String>>, hasChanges: MutableState<Boolean>, showSystem: MutableState<Boolean>, unusedShowSystem: MutableState<Boolean>, searchQuery: MutableState<String>, showMenu: MutableState<Boolean>, b: MutableState<*>, c: MutableState<*>) {
    selected.value = selected.value - listed(apps, showSystem, searchQuery)
    hasChanges.value = true
    showMenu.value = false
}

fun invertSelection(apps: MutableState<List<PackageCache>>, selected: MutableState<Set<String>>, hasChanges: MutableState<Boolean>, showSystem: MutableState<Boolean>, unusedShowSystem: MutableState<Boolean>, searchQuery: MutableState<String>, showMenu: MutableState<Boolean>, b: MutableState<*>, c: MutableState<*>) {
    // Flips just the listed apps and keeps the rest. Selected {a, x} with listed {a, b} gives {x,
    // b}.
    val shown = listed(apps, showSystem, searchQuery)
    selected.value = (selected.value - shown) + (shown - selected.value)
    hasChanges.value = true
    showMenu.value = false
}

/**
 * Only the view changes, so hasChanges is left alone.
 */
fun toggleSystemApps(apps: MutableState<List<PackageCache>>, selected: MutableState<Set<String>>, hasChanges: MutableState<Boolean>, showSystem: MutableState<Boolean>, unusedShowSystem: MutableState<Boolean>, searchQuery: MutableState<String>, showMenu: MutableState<Boolean>, b: MutableState<*>, c: MutableState<*>) {
    showSystem.value = !showSystem.value
    showMenu.value = false
}

/** Takes the list from the clipboard; text that is not one package name a line shows the error dialog. */
fun importFromClipboard(context: Context, apps: MutableState<List<PackageCache>>, selected: MutableState<Set<String>>, error: MutableState<String?>, scope: CoroutineScope, onMessage: (String) -> Unit, hasChanges: MutableState<Boolean>) {
    // A missing or empty clip gives an empty string, which parsePackageList rejects, so the error
    // dialog shows.
    val text = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
    val packages = parsePackageList(text)
    if (packages == null) {
        error.value = context.getString(R.string.privilege_import_invalid)
        return
    }
    // An import replaces the whole selection rather than adding to it.
    selected.value = packages
    hasChanges.value = true
    onMessage(context.getString(R.string.privilege_imported, packages.size))
}

/**
 * Sorted names, one per line, in the same format parsePackageList reads back. An empty selection
 * gives empty text, which import would reject.
 */
fun exportToClipboard(context: Context, apps: MutableState<List<PackageCache>>, selected: MutableState<Set<String>>, error: MutableState<String?>, scope: CoroutineScope, onMessage: (String) -> Unit, hasChanges: MutableState<Boolean>) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("packages", selected.value.sorted().joinToString("\n")))
    onMessage(context.getString(R.string.privilege_exported, selected.value.size))
}

/** System back: closes the search first, then asks about unsaved changes; handled only in those two cases. */
fun handleBackNavigation(focusManager: FocusManager, searchActive: MutableState<Boolean>, searchQuery: MutableState<String>, showDialog: MutableState<Boolean>, hasChanges: MutableState<Boolean>) {
    // Search mode is closed first, so one back press leaves the search and a second one reaches
    // the unsaved-changes check.
    if (searchActive.value) {
        confirmNavigateBack(focusManager, searchActive, searchQuery, showDialog)
    } else if (hasChanges.value) {
        // With neither search nor changes this does nothing, which matches the BackHandler being
        // disabled in that case.
        showDialog.value = true
    }
}

/** Closes the search field (query cleared, focus dropped) and the unsaved-changes dialog. */
fun confirmNavigateBack(focusManager: FocusManager, searchActive: MutableState<Boolean>, searchQuery: MutableState<String>, showDialog: MutableState<Boolean>) {
    // Clearing focus hides the keyboard before the field leaves the bar.
    focusManager.clearFocus()
    searchActive.value = false
    searchQuery.value = ""
    showDialog.value = false
}

// Unsaved-changes and risk dialogs. finish(save) leaves the page, saving first when save is true.
fun onManageConfirm(finish: (Boolean) -> Unit, showDialog: MutableState<Boolean>, hasChanges: MutableState<Boolean>) {
    // Confirm saves through finish and leaves the page.
    showDialog.value = false
    finish(true)
}

/**
 * Discard clears the flag before leaving, so nothing is saved.
 */
fun onManageCancel(finish: (Boolean) -> Unit, showDialog: MutableState<Boolean>, hasChanges: MutableState<Boolean>) {
    showDialog.value = false
    hasChanges.value = false
    finish(false)
}

/**
 * Dismissing only hides the dialog. The page and its unsaved changes stay.
 */
fun onManageDismiss(finish: (Boolean) -> Unit, showDialog: MutableState<Boolean>, hasChanges: MutableState<Boolean>) {
    showDialog.value = false
}

/** Saves without leaving. */
fun onManageApply(save: (Set<String>) -> Unit, selected: MutableState<Set<String>>, hasChanges: MutableState<Boolean>) {
    // The flag is cleared after saving, so the save action disappears and back no longer asks.
    save(selected.value)
    hasChanges.value = false
}

/** Checks the app the risk warning was about after all. */
fun onManageSelect(toggle: (String) -> Unit, riskPackage: MutableState<String?>, hasChanges: MutableState<Boolean>) {
    // Toggling the remembered package checks it, since the warning only opens when an app is being
    // checked. Clearing the package then closes the dialog.
    riskPackage.value?.let(toggle)
    riskPackage.value = null
}

/** Closes the menus. */
fun onManageStatesAction(showMenu: MutableState<Boolean>, showSortMenu: MutableState<Boolean>, b: MutableState<*>, c: MutableState<*>, d: MutableState<*>) {
    // Only the two menu flags are closed.
    showMenu.value = false
    showSortMenu.value = false
}

/** The list: one row per app with its check box; checking a risky app asks first. */
internal fun onManageValueChanged(visible: MutableState<List<PackageCache>>, context: Context, scope: CoroutineScope, toggle: (String) -> Unit, selected: MutableState<Set<String>>, riskPackage: MutableState<String?>, risk: MutableState<RiskCategory>, loading: MutableState<Boolean>, list: LazyListScope) {
    // Rows are keyed by package name, so a row keeps its state as the order changes.
    list.items(visible.value, key = ::appKey) { app ->
        val checked = app.packageName in selected.value
        // Unchecking never warns. Checking a risky app does not check it: the risk and package are
        // stored, and the warning dialog opens.
        val onClick = {
            val category = if (checked) RiskCategory.NONE else riskCategory(app)
            if (category == RiskCategory.NONE) toggle(app.packageName) else {
                risk.value = category
                riskPackage.value = app.packageName
            }
        }
        AppSelectionItem(app, checked, onClick)
    }
}

/** Top bar title: the search field while searching, the page title otherwise. */
@Composable
fun manageScreenContent(focusManager: FocusManager, searchActive: MutableState<Boolean>, searchQuery: MutableState<String>, pinned: MutableState<Set<String>>) {
    // While searching, the bar's title becomes the query field.
    if (searchActive.value) {
        TextField(
            value = searchQuery.value,
            onValueChange = { PrivilegeSettingsSearchCallback(searchQuery, searchActive, pinned, 0)(it) },
            placeholder = { searchPlaceholder() },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
    } else {
        titleText()
    }
}

/** The loading bar, shown while the installed apps load. */
@Composable
fun manageScreenScopedContent(a: MutableState<*>, b: MutableState<*>, c: MutableState<*>, d: MutableState<*>, focusManager: FocusManager, scope: AnimatedVisibilityScope) {
    // Spans the full width at the top of the content.
    LinearProgressIndicator(Modifier.fillMaxWidth())
}

@Composable
fun manageStatusContent(onBack: () -> Unit, status: Status?, changed: Int, default: Int) {
    // Forwards the back callback and status to the screen.
    PrivilegeSettingsManageScreen(onBack, status)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivilegeSettingsManageScreen(onBack: () -> Unit, status: Status? = null) {
    // Used for the clipboard, the package manager and string lookups in the actions.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val apps = remember { mutableStateOf(emptyList<PackageCache>()) }
    val loading = remember { mutableStateOf(true) }
    // Starts from the saved set, so opening the page shows what is stored now.
    val selected = remember { mutableStateOf(Settings.privilegeHiddenPackages) }
    // The saved apps start pinned, so they lead the list until the next sort.
    val pinned = remember { mutableStateOf(selected.value) }
    val hasChanges = remember { mutableStateOf(false) }
    val showSystem = remember { mutableStateOf(false) }
    val searchActive = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val sortMode = remember { mutableStateOf(SortMode.NAME) }
    val sortReverse = remember { mutableStateOf(false) }
    val showMenu = remember { mutableStateOf(false) }
    val showSortMenu = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    val riskPackage = remember { mutableStateOf<String?>(null) }
    val risk = remember { mutableStateOf(RiskCategory.NONE) }
    // visible is overwritten on each recomposition, so it always follows the latest apps, pins,
    // search, switch and sort.
    val visible = remember { mutableStateOf(emptyList<PackageCache>()) }
    visible.value = visibleApps(apps.value, pinned.value, showSystem.value, searchQuery.value, sortMode.value, sortReverse.value)
    // Writes the set straight to Settings.
    val save: (Set<String>) -> Unit = { Settings.privilegeHiddenPackages = it }
    // Saves only when asked, then leaves through onBack in either case.
    val finish: (Boolean) -> Unit = { if (it) save(selected.value); onBack() }
    // Every toggle marks the page changed, even one that returns a package to its saved state.
    val toggle: (String) -> Unit = { pkg ->
        selected.value = if (pkg in selected.value) selected.value - pkg else selected.value + pkg
        hasChanges.value = true
    }
    // Messages appear as a line of text under the bar, not as a toast.
    val onMessage: (String) -> Unit = { message.value = it }

    // Keyed on Unit, so the apps load once per entry into the composition, off the main thread.
    LaunchedEffect(Unit) { withContext(Dispatchers.IO) { PrivilegeSettingsPerAppThunk(context, apps, loading, 0).invoke() } }
    // Enabled only while there is something to close or to confirm, so otherwise system back
    // leaves the page directly.
    BackHandler(enabled = searchActive.value || hasChanges.value, onBack = { PrivilegeSettingsScreenThunk(0, focusManager, searchActive, searchQuery, showDialog, hasChanges)() })

    // The toolbar back arrow follows the same order as system back, and with nothing pending it
    // calls onBack itself.
    Scaffold(topBar = {
        TopAppBar(
            title = { PrivilegeSlotInvoker2(focusManager, searchActive, searchQuery, pinned, 0)(currentComposer, 0) },
            navigationIcon = {
                IconButton(onClick = {
                    if (searchActive.value) PrivilegeSettingsLoaderThunk(focusManager, searchActive, searchQuery, showDialog, 0).invoke()
                    else if (hasChanges.value) showDialog.value = true else onBack()
                }) { backIcon() }
            },
            actions = {
                (PrivilegeSettingsScreenFunction(focusManager, context, scope, onMessage, searchActive, searchQuery, showSortMenu, showMenu, apps, pinned, selected, showSystem, sortMode, sortReverse, loading, error, hasChanges) as @Composable RowScope.() -> Unit)()
                if (hasChanges.value) IconButton(onClick = { PrivilegeActionSupplier(save, selected, hasChanges, 3)() }) { confirmText() }
            },
        )
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The bar animates in while loading and out once loading is false.
            AnimatedVisibility(loading.value) { PrivilegeSlotInvoker3(0, focusManager, apps, selected, visible, loading)(this, currentComposer, 0) }
            // Shows the last message, such as the count after an import or export.
            message.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall) }
            // Shown only while the service is started and there are unsaved changes.
            if (status == Status.Started && hasChanges.value) restartHint()
            // Waits until loading ends, so an empty list is not reported before the apps arrive.
            if (!loading.value && visible.value.isEmpty()) emptyListText()
            (io.nekohasekai.sfa.compose.base.CallbackComposableLambda(4) { PrivilegeSettingsSwitchAction(visible, context, scope, toggle, selected, riskPackage, risk, loading) } as @Composable () -> Unit)()
        }
    }
    // Offers save and leave, discard and leave, or dismiss and stay.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { PrivilegeActionSupplier(finish, showDialog, hasChanges, 2)() },
            title = { unsavedChangesTitle() },
            text = { unsavedChangesMessage() },
            confirmButton = { TextButton(onClick = { PrivilegeActionSupplier(finish, showDialog, hasChanges, 1)() }) { saveText() } },
            dismissButton = { TextButton(onClick = { PrivilegeActionSupplier(finish, showDialog, hasChanges, 4)() }) { discardText() } },
        )
    }
    // Shows any error message, for example an invalid clipboard import. Closing it only clears the
    // message.
    error.value?.let {
        AlertDialog(
            onDismissRequest = { error.value = null },
            icon = { warningIcon() },
            title = { errorTitle() },
            text = { Text(it) },
            confirmButton = { TextButton(onClick = { error.value = null }) { okText() } },
        )
    }
    // Opens when a risky app is being checked. Cancel clears the package and leaves the app
    // unchecked.
    if (riskPackage.value != null) {
        AlertDialog(
            onDismissRequest = { riskPackage.value = null },
            icon = { warningIcon() },
            title = { riskWarningTitle() },
            text = {
                Column {
                    // BOTH shows both texts, VPN_APP only the VPN text and MANAGEMENT_APP only the
                    // management text. NONE is never stored, because no warning opens for it.
                    if (risk.value != RiskCategory.MANAGEMENT_APP) vpnAppWarningText()
                    if (risk.value != RiskCategory.VPN_APP) managementAppWarningText()
                }
            },
            confirmButton = { TextButton(onClick = { PrivilegeActionSupplier(toggle, riskPackage, hasChanges, 0)() }) { okText() } },
            dismissButton = { TextButton(onClick = { riskPackage.value = null }) { dismissText() } },
        )
    }
}

/**
 * The pages' menus (overflow, sort): their entries in a small dialog. A DropdownMenu's popup keeps
 * re-laying itself out frame after frame under the Robolectric host, so the menus open as dialogs.
 */
@Composable
internal fun MenuDialog(expanded: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // Nothing is composed while closed, so the dialog and its items leave the composition.
    if (expanded) {
        // Tapping outside or pressing back calls onDismissRequest.
        Dialog(onDismissRequest) {
            Surface(shape = MaterialTheme.shapes.medium, tonalElevation = 3.dp) {
                // A fixed width keeps the items the same size whichever entries the menu holds.
                Column(Modifier.width(280.dp).padding(vertical = 8.dp), content = content)
            }
        }
    }
}

// ---- fixed parts (PrivilegeSettingsManageContentLambda and PrivilegeSettingsEditContentLambda draw them by index) ----

@Composable fun titleText() = Text(stringResource(R.string.privilege_settings_hide_manage))
@Composable fun backIcon() = Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back))
@Composable fun searchIcon() = Icon(Icons.Filled.Search, stringResource(R.string.search))
@Composable fun moreIcon() = Icon(Icons.Filled.MoreVert, stringResource(R.string.more))
@Composable fun sortIcon() = Icon(Icons.AutoMirrored.Filled.Sort, stringResource(R.string.sort))
@Composable fun selectAllText() = Text(stringResource(R.string.selectAll))
@Composable fun deselectAllText() = Text(stringResource(R.string.deselect_all))
@Composable fun invertSelectionText() = Text(stringResource(R.string.invert_selection))
@Composable fun importText() = Text(stringResource(R.string.import_from_clipboard))
@Composable fun exportText() = Text(stringResource(R.string.export_to_clipboard))
@Composable fun sortByNameText() = Text(stringResource(R.string.sort_by_name))
@Composable fun sortByPackageText() = Text(stringResource(R.string.sort_by_package))
@Composable fun sortByInstallTimeText() = Text(stringResource(R.string.sort_by_install_time))
@Composable fun sortByUpdateTimeText() = Text(stringResource(R.string.sort_by_update_time))
@Composable fun reverseOrderText() = Text(stringResource(R.string.sort_reverse))
@Composable fun showSystemAppsText() = Text(stringResource(R.string.show_system_apps))
@Composable fun hideSystemAppsText() = Text(stringResource(R.string.hide_system_apps))
@Composable fun checkIcon() = Icon(Icons.Filled.Check, null)
@Composable fun closeIcon() = Icon(Icons.Filled.Close, stringResource(R.string.close))
@Composable fun clearIcon() = Icon(Icons.Filled.Clear, stringResource(R.string.content_description_clear_search))
@Composable fun searchPlaceholder() = Text(stringResource(R.string.search_apps))
/**
 * Reuses the per-app proxy page's empty-list text.
 */
@Composable fun emptyListText() = Text(stringResource(R.string.per_app_proxy_empty), Modifier.fillMaxWidth().padding(32.dp))
@Composable fun loadingText() = Text(stringResource(R.string.loading))
/**
 * The save action in the bar shows the save label.
 */
@Composable fun confirmText() = Text(stringResource(R.string.save))
@Composable fun cancelText() = Text(stringResource(R.string.cancel))
@Composable fun warningIcon() = Icon(Icons.Filled.Warning, null)
@Composable fun riskWarningTitle() = Text(stringResource(R.string.privilege_risk_title))
@Composable fun vpnAppWarningText() = Text(stringResource(R.string.privilege_risk_vpn_app))
@Composable fun managementAppWarningText() = Text(stringResource(R.string.privilege_risk_management_app))
@Composable fun dismissText() = Text(stringResource(R.string.cancel))
@Composable fun errorTitle() = Text(stringResource(R.string.error_title))
@Composable fun okText() = Text(stringResource(R.string.ok))
@Composable fun copyIcon() = Icon(Icons.Filled.ContentCopy, null)
@Composable fun pasteIcon() = Icon(Icons.Filled.ContentPaste, null)
@Composable fun shareIcon() = Icon(Icons.Filled.Share, null)
@Composable fun deleteIcon() = Icon(Icons.Filled.Delete, null)
@Composable private fun unsavedChangesTitle() = Text(stringResource(R.string.unsaved_changes_title))
@Composable private fun unsavedChangesMessage() = Text(stringResource(R.string.unsaved_changes_save_message))
@Composable private fun saveText() = Text(stringResource(R.string.save))
@Composable private fun discardText() = Text(stringResource(R.string.discard))
@Composable private fun restartHint() = Text(stringResource(R.string.privilege_restart_hint), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)

/** The menu's import entry: closes the menu, then takes the list from the clipboard. */
fun onManageAction(
    scope: CoroutineScope,
    showMenu: MutableState<Boolean>,
    apps: MutableState<List<PackageCache>>,
    context: Context,
    onMessage: (String) -> Unit,
    selected: MutableState<Set<String>>,
    error: MutableState<String?>,
    hasChanges: MutableState<Boolean>,
) {
    // The menu closes before the import, so an error dialog does not open over it.
    showMenu.value = false
    PrivilegeSettingsOverrideThunk(context, apps, selected, error, scope, onMessage, hasChanges, 0).invoke()
}

/**
 * Casts a callback object to the action type that onClick needs.
 */
@Suppress("UNCHECKED_CAST")
private fun Any.action(): () -> Unit = this as () -> Unit

// ---- the app list as a part of the first commit's CallbackComposableLambda (index 4) ----

/** The list: [items] gives the rows (PrivilegeSettingsSwitchAction, one per app). */
@Composable
fun createPrivilegeList(items: () -> Any): Any {
    // The items callback yields a LazyListScope builder, which becomes the column's content.
    @Suppress("UNCHECKED_CAST")
    val rows = items() as LazyListScope.() -> Unit
    LazyColumn(Modifier.fillMaxSize(), content = rows)
    // Returns Unit as Any, the value the caller expects.
    return Unit
}
/**
 * The top bar's actions (PrivilegeSettingsScreenFunction kind 1): search or clear the query, the sort menu and
 * the overflow menu (select all, deselect all, invert, system apps, import from and export to the clipboard).
 * The save action, shown while there are changes, follows them in the bar.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun manageTopBarActions(
    focusManager: FocusManager,
    context: Context,
    scope: CoroutineScope,
    onMessage: (String) -> Unit,
    searchActive: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    showSortMenu: MutableState<Boolean>,
    showMenu: MutableState<Boolean>,
    apps: MutableState<List<PackageCache>>,
    pinned: MutableState<Set<String>>,
    selected: MutableState<Set<String>>,
    showSystem: MutableState<Boolean>,
    sortMode: MutableState<SortMode>,
    sortReverse: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    hasChanges: MutableState<Boolean>,
    row: RowScope,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
): Any {
    // Eighteen parameters take two change words in a composable; the call hands on one, so the actions run as
    // a composable lambda on the caller's composer.
    val body = @Composable {
        // Takes the states unchanged. The focus manager, the row scope and the composer stay at
        // this level.
        ManageTopBarActions(
            context, scope, onMessage, searchActive, searchQuery, showSortMenu, showMenu, apps, pinned, selected, showSystem,
            sortMode, sortReverse, loading, error, hasChanges,
        )
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed or 1)
    // Returns Unit as Any, the value the caller expects.
    return Unit
}

@Composable
private fun ManageTopBarActions(
    context: Context,
    scope: CoroutineScope,
    onMessage: (String) -> Unit,
    searchActive: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    showSortMenu: MutableState<Boolean>,
    showMenu: MutableState<Boolean>,
    apps: MutableState<List<PackageCache>>,
    pinned: MutableState<Set<String>>,
    selected: MutableState<Set<String>>,
    showSystem: MutableState<Boolean>,
    sortMode: MutableState<SortMode>,
    sortReverse: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    hasChanges: MutableState<Boolean>,
) {
    // Builds one callback per overflow entry from the same states, told apart only by the index.
    fun content(index: Int) = PrivilegeSettingsContentThunk(apps, selected, hasChanges, showSystem, showSystem, searchQuery, showMenu, showSortMenu, pinned, index)
    // While searching, the button only empties the query and leaves search mode open. The back
    // paths close it.
    if (searchActive.value) {
        IconButton(onClick = { searchQuery.value = "" }) { clearIcon() }
    } else {
        IconButton(onClick = { searchActive.value = true }) { searchIcon() }
    }
    // The sort menu opens as a MenuDialog.
    IconButton(onClick = { showSortMenu.value = true }) { sortIcon() }
    MenuDialog(showSortMenu.value, onDismissRequest = { PrivilegeTailscaleAction(showMenu, showSortMenu, searchActive, searchQuery, searchQuery)() }) {
        // One sort callback serves every entry, and each click passes it the mode chosen.
        val sort = PrivilegeSettingsSortModeCallback(apps, pinned, selected, showSystem, searchQuery, sortMode, sortReverse, showSortMenu, loading, 0)
        // Choosing the current mode again reverses it, as onSortModeSelected does.
        DropdownMenuItem(text = { sortByNameText() }, onClick = { sort(SortMode.NAME) })
        DropdownMenuItem(text = { sortByPackageText() }, onClick = { sort(SortMode.PACKAGE) })
        DropdownMenuItem(text = { sortByInstallTimeText() }, onClick = { sort(SortMode.INSTALL_TIME) })
        DropdownMenuItem(text = { sortByUpdateTimeText() }, onClick = { sort(SortMode.UPDATE_TIME) })
        // Passing the current mode makes onSortModeSelected see the same mode and flip the
        // direction. The check mark shows when reversed.
        DropdownMenuItem(text = { reverseOrderText() }, onClick = { sort(sortMode.value) }, trailingIcon = { if (sortReverse.value) checkIcon() })
    }
    IconButton(onClick = { showMenu.value = true }) { moreIcon() }
    // Dismissing the overflow menu only closes it. The entries do their own closing.
    MenuDialog(showMenu.value, onDismissRequest = { showMenu.value = false }) {
        DropdownMenuItem(text = { selectAllText() }, onClick = { content(0)() })
        DropdownMenuItem(text = { deselectAllText() }, onClick = { content(1)() })
        DropdownMenuItem(text = { invertSelectionText() }, onClick = { content(2)() })
        DropdownMenuItem(text = { if (showSystem.value) hideSystemAppsText() else showSystemAppsText() }, onClick = { content(3)() })
        // The import entry's callback object gets the scope, menu flag and states it passes on.
        DropdownMenuItem(text = { importText() }, leadingIcon = { pasteIcon() }, onClick = ProfileImportLambda(scope, showMenu, apps, context, onMessage, selected, error, hasChanges).action())
        // Closes the menu first, then puts the selection on the clipboard through the same states.
        DropdownMenuItem(text = { exportText() }, leadingIcon = { copyIcon() }, onClick = {
            showMenu.value = false
            PrivilegeSettingsOverrideThunk(context, apps, selected, error, scope, onMessage, hasChanges, 1).invoke()
        })
    }
}
