package io.nekohasekai.sfa.compose.screen.dashboard

import io.nekohasekai.sfa.compose.model.Group
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.Profile

/** What the dashboard shows: the service, the profiles, what the running service reports, the cards. */
data class DashboardUiState(
    val serviceStatus: Status = Status.Stopped,
    val serviceError: String? = null,
    val profiles: List<Profile> = emptyList(),
    val selectedProfileId: Long = -1L,
    val updatingProfileId: Long? = null,
    val clashModes: List<String> = emptyList(),
    val selectedClashMode: String = "",
    val systemProxyAvailable: Boolean = false,
    val systemProxyEnabled: Boolean = false,
    val groupsEnabled: Boolean = false,
    val groups: List<Group> = emptyList(),
    val memory: Long = 0L,
    val goroutines: Int = 0,
    val connectionsIn: Int = 0,
    val connectionsOut: Int = 0,
    val uplink: Long = 0L,
    val downlink: Long = 0L,
    val uplinkTotal: Long = 0L,
    val downlinkTotal: Long = 0L,
    /** Recent per-second rates, oldest first, for the traffic cards' graphs. */
    val uplinkHistory: List<Float> = emptyList(),
    val downlinkHistory: List<Float> = emptyList(),
    val deprecatedNotes: List<DeprecatedNote> = emptyList(),
    val cardOrder: List<CardGroup> = CardGroup.entries,
    val visibleCards: Set<CardGroup> = CardGroup.entries.toSet(),
    val showCardSettingsDialog: Boolean = false,
    val showAddProfileSheet: Boolean = false,
    val showProfilePickerSheet: Boolean = false,
) {
    val selectedProfile: Profile? get() = profiles.firstOrNull { it.id == selectedProfileId }

    /** A config field the core still takes but will drop, and where to read how to move on. */
    data class DeprecatedNote(
        val description: String,
        val deprecatedVersion: String,
        val scheduledVersion: String,
        val migrationLink: String?,
    )
}
