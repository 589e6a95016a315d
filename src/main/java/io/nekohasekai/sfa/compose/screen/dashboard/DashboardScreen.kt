/*
 * Builds the dashboard from DashboardViewModel's state. DashboardScreen collects that state and
 * reloads the profiles. It keeps one remembered flag for the deprecated-notes dialog and hands it
 * to both the top bar actions and the scrolling body. The body draws the status card, the profiles
 * card, a note card when the config has deprecated fields, and the card rows from cardRows. Sheets
 * and dialogs appear while their show flags in the state are set and close through view model
 * calls. Profile share events are collected while the body is composed, and the groups card gets a
 * GroupsViewModel built from the dashboard's view model.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.GroupsViewModelFactory
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.UiEvent
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The dashboard, the NavHost shell's start: the current profile in the top bar (tap to pick
 * another), the card settings and add-profile actions; the service's status with its switch, the
 * profiles card, the deprecated-config note and the cards in the order the user chose.
 */

/** The route the groups card's arrow opens. */
const val GROUPS_ROUTE = "groups"

/**
 * Below, content(0) to content(4) fill the dialog title, the card settings and add icons, the
 * groups arrow and the note card's icon.
 */
private fun content(index: Int) = ComposableSingletonsFunction(index) as @Composable () -> Unit

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardScreen(viewModel: DashboardViewModel) {
    // Kept as State rather than its value and passed down, so the lambdas read the latest state
    // whenever they run.
    val uiState = viewModel.uiState.collectAsState()
    // Back from another page (a profile made, edited or imported there): the list is read again.
    LaunchedEffect(viewModel) { viewModel.reloadProfiles() }
    // remember keeps the single MutableState from this supplier across recompositions. The
    // actions, the body and the dialog therefore all read and write the same flag.
    val deprecatedDialog = remember(DashboardSupplierLambda(4) as () -> MutableState<Boolean>)
    Column(Modifier.fillMaxSize()) {
        // Tapping the profile title opens the picker sheet through the view model.
        TopAppBar(
            title = { ProfileSelectorButton(uiState.value.selectedProfile, PrimaryShowProfilePickerSheet(viewModel)) },
            actions = DashboardBodyLambda(deprecatedDialog, viewModel, uiState) as @Composable RowScope.() -> Unit,
        )
        // The body scrolls as one column with 12 dp between its cards. The actions above and this
        // body receive the same three values, in different orders.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp).padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = DashboardBodyLambda(viewModel, deprecatedDialog, uiState) as @Composable ColumnScope.() -> Unit,
        )
    }
}

/** The top bar's actions: remote control, the card settings and a new profile. */
@Composable
fun dashboardPaddedContent(deprecatedDialog: MutableState<Boolean>, viewModel: DashboardViewModel, uiState: State<DashboardUiState>, scope: RowScope) {
    io.nekohasekai.sfa.compose.component.RemoteControlMenu()
    // The card settings button only sets a flag in the view model; the sheet itself appears at the
    // showCardSettingsDialog check in the body.
    IconButton(onClick = { viewModel.openCardSettingsDialog() }) { content(1)() }
    IconButton(onClick = PrimaryShowAddProfileSheet(viewModel)) { content(2)() }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dashboardBodyContent(viewModel: DashboardViewModel, deprecatedDialog: MutableState<Boolean>, uiState: State<DashboardUiState>, scope: ColumnScope) {
    val state = uiState.value
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // viewModel() returns the same GroupsViewModel on each recomposition for this owner; the
    // factory receives the dashboard's view model.
    val groupsViewModel: GroupsViewModel = viewModel(factory = GroupsViewModelFactory(viewModel))
    val groupsState = groupsViewModel.uiState.collectAsState()
    // CreateDocument asks for a new file of the JSON MIME type; the callback gets null when the
    // user cancels.
    val exportLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/json"),
        ProfilesImportFunction(state.profiles, coroutineScope, state.selectedProfileId, context, 0) as (Uri?) -> Unit,
    )
    // OpenDocument lets the user pick an existing file. System.currentTimeMillis() is read anew at
    // each composition of the body.
    val importLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
        ProfilesImportFunction(state.profiles, coroutineScope, System.currentTimeMillis(), context, 1) as (Uri?) -> Unit,
    )
    // Keyed by the view model, the collector starts once and stops when the body leaves
    // composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is DashboardViewModel.Event.ShareProfile -> (ProfileActionLambda(event.profile, coroutineScope, context, 0) as () -> Unit)()
                is DashboardViewModel.Event.ShareProfileURL -> (ProfileActionLambda(event.profile, coroutineScope, context, 1) as () -> Unit)()
            }
        }
    }
    // Without a selected profile, the status switch cannot start the service from Stopped, and the
    // no-profile hint shows.
    val hasProfile = state.selectedProfile != null
    (DashboardStatusLambda(state.serviceStatus, hasProfile, state.serviceError != null, { _: Boolean -> viewModel.toggleService() }, viewModel, 0, 0, 1)
        as @Composable () -> Unit)()
    // exportLauncher is handed to the profiles card; this body never launches it itself.
    ProfilesCard(
        state.selectedProfile,
        state.updatingProfileId,
        PrimaryShowProfilePickerSheet(viewModel),
        PrimaryEditProfile(viewModel),
        PrimaryShareProfile(viewModel),
        PrimaryShareProfileUrl(viewModel),
        PrimaryUpdateProfile(viewModel),
        PrimaryDeleteProfile(viewModel),
        exportLauncher,
    )
    // The note card shows only when notes exist. Tapping it sets the shared flag, which brings up
    // the dialog further down.
    if (state.deprecatedNotes.isNotEmpty()) {
        Card(
            modifier = Modifier.fillMaxWidth().clickable { deprecatedDialog.value = true },
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
        ) {
            ListItem(
                leadingContent = content(4),
                headlineContent = { Text(stringResource(R.string.deprecated_notes_count, state.deprecatedNotes.size)) },
                colors = ListItemDefaults.colors(containerColor = Color.Transparent),
            )
        }
    }
    // Each row from cardRows is one DashboardCardRenderer call. The groups card is passed as a
    // lambda so it receives the renderer's weighted modifier.
    for (row in cardRows(state.cardOrder, state.visibleCards)) {
        DashboardCardRenderer(row, state, groupsState.value, viewModel) { modifier ->
            GroupsCard(
                groupsState.value,
                GroupNameLambda(groupsViewModel, 0) as (String) -> Unit,
                DashboardDialogLambda(2, groupsViewModel) as (String, String) -> Unit,
                GroupNameLambda(groupsViewModel, 1) as (String) -> Unit,
                { Row { groupsCardContent(groupsViewModel, groupsState, true, this) } },
                true,
                modifier,
            )
        }
    }
    // Dismissing the dialog or pressing OK clears the flag, which removes the dialog on the next
    // composition.
    if (deprecatedDialog.value) DeprecatedNotesDialog(viewModel, state.deprecatedNotes, deprecatedDialog)
    if (state.showProfilePickerSheet) {
        // Both the new-profile and the import choices close the picker first. Import then opens
        // the add sheet instead of navigating.
        ProfilePickerSheet(
            state.profiles,
            state.selectedProfileId,
            PrimarySelectProfile(viewModel),
            PrimaryEditProfile(viewModel),
            PrimaryMoveProfile(viewModel),
            PrimaryDeleteProfile(viewModel),
            { viewModel.hideProfilePickerSheet(); GlobalEventBus.tryEmit(UiEvent.Navigate(io.nekohasekai.sfa.compose.navigation.ProfileRoutes.NewProfile)) },
            { viewModel.hideProfilePickerSheet(); viewModel.showAddProfileSheet() },
            SecondaryHideProfilePickerSheet(viewModel),
        )
    }
    if (state.showAddProfileSheet) {
        // reloadProfiles is passed in so the sheet can have the profile list read again.
        AddProfileSheet(importLauncher, { viewModel.reloadProfiles() }, SecondaryHideAddProfileSheet(viewModel), coroutineScope)
    }
    if (state.showCardSettingsDialog) {
        // The sheet state is created only while the flag is set, so each opening starts from a
        // fresh state.
        val sheetState = rememberModalBottomSheetState()
        // Closing goes through dismissSheet rather than straight to the view model.
        DashboardSettingsBottomSheet(
            sheetState,
            state.visibleCards,
            state.cardOrder,
            viewModel::toggleCard,
            viewModel::reorderCards,
            viewModel::resetCards,
        ) { dismissSheet(coroutineScope, sheetState, viewModel) }
    }
}

/** Hides the card settings sheet, then closes it in the view model. */
@OptIn(ExperimentalMaterial3Api::class)
fun dismissSheet(scope: CoroutineScope, sheetState: SheetState, viewModel: DashboardViewModel) {
    // SheetState.hide suspends for its animation, so it runs in a coroutine. The scope is the
    // body's rememberCoroutineScope and ends along with it.
    scope.launch { DashboardSheetHideAction(sheetState, viewModel)() }
}

/** The groups card's header actions: expand or collapse all and, with [openable], open the groups screen. */
@Composable
fun groupsCardContent(groupsViewModel: GroupsViewModel, uiState: State<io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsUiState>, openable: Boolean, scope: RowScope) {
    // The icon is drawn from allExpanded in the groups state.
    IconButton(onClick = DashboardViewModelLambda(1, groupsViewModel) as () -> Unit) { groupsExpandAllIcon(uiState.value.allExpanded) }
    if (openable) {
        // Navigation goes through GlobalEventBus.tryEmit; its Boolean result is dropped so that
        // the lambda returns Unit.
        IconButton(onClick = DashboardViewModelLambda(2, { GlobalEventBus.tryEmit(UiEvent.Navigate(GROUPS_ROUTE)); Unit }) as () -> Unit) {
            content(3)()
        }
    }
}

/** A thin bar while the service starts or stops. */
@Composable
fun StatusBar(status: Status, hasProfile: Boolean, hasError: Boolean, onSwitch: (Boolean) -> Unit, viewModel: DashboardViewModel) {
    // Shows only during Starting and Stopping; in Stopped or Started it draws nothing.
    if (status == Status.Starting || status == Status.Stopping) LinearProgressIndicator(Modifier.fillMaxWidth())
}

/** The service's status and the switch that starts and stops it; the last start's error below. */
@Composable
fun StatusCard(status: Status, hasProfile: Boolean, hasError: Boolean, onSwitch: (Boolean) -> Unit, viewModel: DashboardViewModel) {
    Card(Modifier.fillMaxWidth()) {
        (DashboardStatusLambda(status, hasProfile, hasError, onSwitch, viewModel, 0, 0, 0) as @Composable () -> Unit)()
        // The switch is on in both Started and Starting, so it turns on as soon as a start begins.
        val checked = status == Status.Started || status == Status.Starting
        // The whole row is the toggle, with Role.Switch. The Switch below takes no clicks of its
        // own (onCheckedChange is null), so there is a single target.
        Row(
            Modifier.fillMaxWidth().toggleable(
                value = checked,
                enabled = (status == Status.Stopped && hasProfile) || status == Status.Started,
                role = Role.Switch,
                onValueChange = onSwitch,
            ).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.service_status), style = MaterialTheme.typography.labelMedium)
                Text(
                    stringResource(
                        when (status) {
                            Status.Stopped -> R.string.status_stopped
                            Status.Starting -> R.string.status_starting
                            Status.Started -> R.string.status_started
                            Status.Stopping -> R.string.status_stopping
                        },
                    ),
                    style = MaterialTheme.typography.titleLarge,
                )
                if (!hasProfile) Text(stringResource(R.string.profile_none_hint), style = MaterialTheme.typography.bodySmall)
                // The error shows only while stopped. Its text is read from the view model's
                // state, because hasError carries only whether an error exists.
                if (hasError && status == Status.Stopped) {
                    Text(
                        viewModel.uiState.value.serviceError.orEmpty(),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
            // Uses the same enabled rule as the row. A profile is needed to start from Stopped,
            // stopping is allowed from Started, and both Starting and Stopping block the switch.
            Switch(checked = checked, onCheckedChange = null, enabled = (status == Status.Stopped && hasProfile) || status == Status.Started)
        }
    }
}

/** The notes of the deprecated fields the running config uses. */
@Composable
fun DeprecatedNotesDialog(viewModel: DashboardViewModel, notes: List<DashboardUiState.DeprecatedNote>, shown: MutableState<Boolean>) {
    // Both dismissing and OK clear the shared flag; the dialog keeps no other state.
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = content(0),
        text = { Column(verticalArrangement = Arrangement.spacedBy(12.dp)) { for (note in notes) DeprecatedNoteItem(viewModel, note) } },
        confirmButton = { TextButton(onClick = { shown.value = false }, content = DashboardComposableFunction(0) as @Composable RowScope.() -> Unit) },
    )
}

@Composable
fun DeprecatedNoteItem(viewModel: DashboardViewModel, note: DashboardUiState.DeprecatedNote) {
    Column {
        (DashboardDialogLambda(1, note) as @Composable () -> Unit)()
        // The migration link shows only when the note has one.
        if (note.migrationLink != null) (DashboardPairFunction(1, viewModel, note) as @Composable () -> Unit)()
    }
}

/** What the note says and in which versions. */
@Composable
fun DeprecatedNoteText(note: DashboardUiState.DeprecatedNote) {
    Text(note.description, style = MaterialTheme.typography.bodyMedium)
    Text(
        stringResource(R.string.deprecated_note_versions, note.deprecatedVersion, note.scheduledVersion),
        style = MaterialTheme.typography.bodySmall,
    )
}

/** Opens the note's migration guide. */
@Composable
fun deprecatedNoteLink(viewModel: DashboardViewModel, note: DashboardUiState.DeprecatedNote) {
    // The guide opens through a UiEvent.OpenUrl sent on GlobalEventBus, not through the view
    // model.
    TextButton(
        onClick = { GlobalEventBus.tryEmit(UiEvent.OpenUrl(note.migrationLink.orEmpty())) },
        content = DashboardComposableFunction(1) as @Composable RowScope.() -> Unit,
    )
}

/** The status switch: starts the service when stopped, stops it when running. */
fun onDashboardViewModelAction(viewModel: DashboardViewModel) = viewModel.toggleService()

/** Whether the deprecated notes dialog shows; not at first. */
fun dashboardScreenAction(): MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)

// The dashboard's fixed labels and icons.

@Composable fun deprecatedNotesTitle() = Text(stringResource(R.string.deprecated_notes))

@Composable fun cardSettingsIcon() = Icon(Icons.Filled.Tune, contentDescription = stringResource(R.string.dashboard_cards))

@Composable fun addProfileIcon() = Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.profile_add))

@Composable fun openGroupsIcon() = Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = stringResource(R.string.groups_open))

/**
 * Decorative: contentDescription is null, and the icon is tinted with the error colour.
 */
@Composable fun deprecatedNotesIcon() = Icon(Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error)

@Composable fun RowScope.okButtonText() = Text(stringResource(R.string.ok))

@Composable fun RowScope.migrationLinkText() = Text(stringResource(R.string.deprecated_note_migration))
