package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.bg.UpdateProfileWork
import io.nekohasekai.sfa.compose.base.BaseViewModel
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.UiEvent
import io.nekohasekai.sfa.compose.model.Group
import io.nekohasekai.sfa.compose.stopBoxService
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import io.nekohasekai.sfa.utils.CommandClient
import io.nekohasekai.sfa.utils.CommandTarget
import io.nekohasekai.sfa.utils.HTTPClient
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dashboard's view model: the service status (from [BoxService]), the profiles (Room) and the
 * selected one, and what the running service reports through [commandClient] (status and traffic,
 * groups, clash modes, system proxy, deprecated notes); the card order and visibility and which
 * sheet is open.
 */
class DashboardViewModel : BaseViewModel<DashboardUiState, DashboardViewModel.Event>(), CommandClient.Handler {
    /** What the screen does with the Android side (share sheets). */
    sealed interface Event {
        data class ShareProfile(val profile: Profile) : Event

        data class ShareProfileURL(val profile: Profile) : Event
    }

    val commandClient = CommandClient(
        viewModelScope,
        listOf(CommandClient.ConnectionType.Status, CommandClient.ConnectionType.Groups, CommandClient.ConnectionType.ClashMode),
        this,
    )

    override fun createInitialState() = DashboardUiState(
        cardOrder = CardGroup.parseOrder(Settings.dashboardCardOrder),
        visibleCards = CardGroup.entries.filter { it.name !in Settings.dashboardHiddenCards.split(',') }.toSet(),
    )

    /** Applies one of the first commit's state updates (a DashboardUiState to DashboardUiState function). */
    @Suppress("UNCHECKED_CAST")
    private fun update(reduce: Function1<*, *>) = updateState { (reduce as (DashboardUiState) -> DashboardUiState)(this) }

    init {
        viewModelScope.launch {
            BoxService.status.collect { status ->
                updateState { copy(serviceStatus = status) }
                when (status) {
                    Status.Started -> commandClient.connect()
                    Status.Stopped -> commandClient.disconnect()
                    else -> {}
                }
            }
        }
        viewModelScope.launch { BoxService.lastError.collect { updateState { copy(serviceError = it) } } }
        reloadProfiles()
    }

    override fun onCleared() {
        commandClient.disconnect()
    }

    /** Reads the profiles again (after one was added elsewhere). */
    fun reloadProfiles() {
        viewModelScope.launch {
            val profiles = ProfileManager.list()
            if (profiles.none { it.id == Settings.selectedProfile } && profiles.isNotEmpty()) {
                Settings.selectedProfile = profiles.first().id
            }
            updateState { copy(selectedProfileId = Settings.selectedProfile) }
            update(DashboardStateUpdate(1, profiles))
        }
    }

    private fun fail(e: Throwable) {
        GlobalEventBus.tryEmit(UiEvent.ErrorMessage(e.message ?: e.toString()))
    }

    /** Starts the service when it is stopped, stops it when it runs. */
    fun toggleService() {
        when (currentState.serviceStatus) {
            Status.Stopped -> GlobalEventBus.tryEmit(UiEvent.RequestStartService)
            Status.Started -> stopBoxService()
            else -> {}
        }
    }

    fun selectProfile(profileId: Long) {
        if (profileId == currentState.selectedProfileId) return
        Settings.selectedProfile = profileId
        updateState { copy(selectedProfileId = profileId) }
        // The running service keeps the config it started with: it starts again on the new one.
        if (currentState.serviceStatus == Status.Started) {
            viewModelScope.launch {
                stopBoxService()
                BoxService.status.first { it == Status.Stopped }
                GlobalEventBus.tryEmit(UiEvent.RequestStartService)
            }
        }
    }

    /** Moves the profile at [from] to [to] in the list and stores the new order. */
    fun moveProfile(from: Int, to: Int) {
        val profiles = currentState.profiles.toMutableList()
        if (from !in profiles.indices || to !in profiles.indices) return
        profiles.add(to, profiles.removeAt(from))
        update(DashboardStateUpdate(1, profiles))
        viewModelScope.launch {
            profiles.forEachIndexed { index, profile ->
                if (profile.order != index.toLong()) {
                    profile.order = index.toLong()
                    ProfileManager.update(profile)
                }
            }
        }
    }

    /** Deletes the profile and its config file; another profile becomes the selected one. */
    fun deleteProfile(profile: Profile) {
        viewModelScope.launch {
            ProfileManager.delete(profile)
            withContext(Dispatchers.IO) { File(profile.typed.path).delete() }
            update(ProfileUpdateLambda(0, profile))
            if (profile.typed.type == TypedProfile.Type.Remote) UpdateProfileWork.reconfigureUpdater()
            reloadProfiles()
        }
    }

    fun editProfile(profile: Profile) {
        GlobalEventBus.tryEmit(UiEvent.EditProfile(profile.id))
    }

    /** Downloads a remote profile again; the running service reloads when it runs this profile. */
    fun updateProfile(profile: Profile) {
        if (profile.typed.type != TypedProfile.Type.Remote) return
        updateState { copy(updatingProfileId = profile.id) }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { download(profile) }
                profile.typed.lastUpdated = Date()
                ProfileManager.update(profile)
                update(ProfileUpdateLambda(1, profile))
                if (profile.id == currentState.selectedProfileId && currentState.serviceStatus == Status.Started) {
                    withContext(Dispatchers.IO) { CommandTarget.standaloneClient().serviceReload() }
                }
            } catch (e: Exception) {
                fail(e)
            } finally {
                update(ProfileUpdateLambda(2, profile))
            }
        }
    }

    private fun download(profile: Profile) {
        val client = Libbox.newHTTPClient()
        try {
            val request = client.newRequest()
            request.setURL(profile.typed.remoteURL)
            request.setUserAgent(HTTPClient.userAgent)
            val temp = File(profile.typed.path + ".download")
            try {
                request.execute().writeToWithProgress(temp.path, null)
                Libbox.checkConfig(temp.readText())
                temp.copyTo(File(profile.typed.path), overwrite = true)
            } finally {
                temp.delete()
            }
        } finally {
            client.close()
        }
    }

    fun shareProfile(profile: Profile) {
        sendEvent(Event.ShareProfile(profile))
    }

    fun shareProfileURL(profile: Profile) {
        sendEvent(Event.ShareProfileURL(profile))
    }

    fun selectClashMode(mode: String) {
        viewModelScope.launch {
            try {
                commandClient.setClashMode(mode)
                updateState { copy(selectedClashMode = mode) }
            } catch (e: Exception) {
                fail(e)
            }
        }
    }

    fun toggleSystemProxy(enabled: Boolean) {
        viewModelScope.launch {
            try {
                commandClient.setSystemProxyEnabled(enabled)
                updateState { copy(systemProxyEnabled = enabled) }
            } catch (e: Exception) {
                fail(e)
            }
        }
    }

    fun showAddProfileSheet() = updateState { copy(showAddProfileSheet = true) }

    fun hideAddProfileSheet() = updateState { copy(showAddProfileSheet = false) }

    fun showProfilePickerSheet() = updateState { copy(showProfilePickerSheet = true) }

    fun hideProfilePickerSheet() = updateState { copy(showProfilePickerSheet = false) }

    fun openCardSettingsDialog() = updateState { copy(showCardSettingsDialog = true) }

    fun closeCardSettingsDialog() = updateState { copy(showCardSettingsDialog = false) }

    /** Shows a hidden card or hides a shown one. */
    fun toggleCard(card: CardGroup) = update(DashboardStateUpdater(2, card, this))

    fun reorderCards(order: List<CardGroup>) = update(DashboardStateUpdater(this, order))

    /** All cards shown in their first order. */
    fun resetCards() {
        reorderCards(CardGroup.entries)
        CardGroup.entries.filter { it !in currentState.visibleCards }.forEach { toggleCard(it) }
    }

    override fun onConnected() {
        viewModelScope.launch {
            try {
                val proxy = commandClient.getSystemProxyStatus()
                val notes = withContext(Dispatchers.IO) { CommandTarget.standaloneClient().deprecatedNotes }
                updateState { copy(systemProxyAvailable = proxy.available, systemProxyEnabled = proxy.enabled) }
                update(DashboardStateUpdate(0, notes.map {
                    DashboardUiState.DeprecatedNote(it.description, it.deprecatedVersion, it.scheduledVersion, it.migrationLink)
                }))
            } catch (e: Exception) {
                // The service went away meanwhile; onDisconnected clears the state.
            }
        }
    }

    override fun onDisconnected() {
        update(DashboardGroupsUpdateFunction(emptyList<Group>(), false))
        update(DashboardStateUpdater(0, emptyList<String>(), ""))
        updateState {
            copy(systemProxyAvailable = false, memory = 0, goroutines = 0, connectionsIn = 0, connectionsOut = 0,
                uplink = 0, downlink = 0, uplinkHistory = emptyList(), downlinkHistory = emptyList())
        }
    }

    override fun updateStatus(status: StatusMessage) = updateState {
        copy(
            memory = status.memory, goroutines = status.goroutines,
            connectionsIn = status.connectionsIn, connectionsOut = status.connectionsOut,
            uplink = status.uplink, downlink = status.downlink,
            uplinkTotal = status.uplinkTotal, downlinkTotal = status.downlinkTotal,
            uplinkHistory = (uplinkHistory + status.uplink.toFloat()).takeLast(HISTORY),
            downlinkHistory = (downlinkHistory + status.downlink.toFloat()).takeLast(HISTORY),
        )
    }

    override fun updateGroups(groups: List<Group>) = update(DashboardGroupsUpdateFunction(groups, groups.isNotEmpty()))

    override fun initializeClashMode(modeList: List<String>, currentMode: String) =
        update(DashboardStateUpdater(0, modeList, currentMode))

    override fun updateClashMode(newMode: String) = updateState { copy(selectedClashMode = newMode) }

    companion object {
        private const val HISTORY = 30

        @JvmStatic
        fun applyListUpdate(profiles: List<Profile>, state: DashboardUiState) = state.copy(profiles = profiles)

        @JvmStatic
        fun updateListState(viewModel: DashboardViewModel, order: List<CardGroup>, state: DashboardUiState): DashboardUiState {
            Settings.dashboardCardOrder = order.joinToString(",")
            return state.copy(cardOrder = order)
        }

        @JvmStatic
        fun updateCardGroupState(card: CardGroup, viewModel: DashboardViewModel, state: DashboardUiState): DashboardUiState {
            val visible = if (card in state.visibleCards) state.visibleCards - card else state.visibleCards + card
            Settings.dashboardHiddenCards = (CardGroup.entries - visible).joinToString(",")
            return state.copy(visibleCards = visible)
        }

        @JvmStatic
        fun withGroups(enabled: Boolean, groups: List<Group>, state: DashboardUiState) =
            state.copy(groupsEnabled = enabled, groups = groups)

        @JvmStatic
        fun withDeprecatedNotes(notes: List<DashboardUiState.DeprecatedNote>, state: DashboardUiState) =
            state.copy(deprecatedNotes = notes)

        @JvmStatic
        fun withClashMode(modes: List<String>, selected: String, state: DashboardUiState) =
            state.copy(clashModes = modes, selectedClashMode = selected)

        @JvmStatic
        fun removeFromState(profile: Profile, state: DashboardUiState) =
            state.copy(profiles = state.profiles.filter { it.id != profile.id })

        @JvmStatic
        fun replaceInState(profile: Profile, state: DashboardUiState) =
            state.copy(profiles = state.profiles.map { if (it.id == profile.id) profile else it })

        @JvmStatic
        fun refreshEditState(profile: Profile, state: DashboardUiState) =
            if (state.updatingProfileId == profile.id) state.copy(updatingProfileId = null) else state
    }
}
