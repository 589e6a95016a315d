/*
 * Keeps the edit-profile form as an immutable state that is copied on every change. The state is
 * filled from the profile found by id in ProfileManager's list, and its fields are compared with
 * that stored profile to tell whether there are unsaved edits. save writes the fields into that
 * same Profile object, stores it and reconfigures the updater; if any step throws, it puts the old
 * values back. updateNow fetches the remote config into the profile's file. Both report a failure
 * through errorMessage and a success through an event sent after the state update, and both return
 * at once until loadProfile has found a profile.
 */
package io.nekohasekai.sfa.compose.screen.profile

import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.bg.UpdateProfileWork
import io.nekohasekai.sfa.compose.base.BaseViewModel
import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import io.nekohasekai.sfa.utils.CommandTarget
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The edit-profile form: what the fields hold, and whether they differ from the saved profile. */
data class EditProfileUiState(
    val profile: Profile? = null,
    val name: String = "",
    val remoteURL: String = "",
    val autoUpdate: Boolean = false,
    val autoUpdateInterval: String = "",
    val icon: String? = null,
    val lastUpdated: Date? = null,
    val isSaving: Boolean = false,
    val isUpdating: Boolean = false,
    val errorMessage: String? = null,
) {
    /**
     * With no profile loaded this is false, because null never equals Remote.
     */
    val isRemote: Boolean get() = profile?.typed?.type == TypedProfile.Type.Remote

    /**
     * This is false while no profile is loaded, and the remote fields count only for a remote
     * profile. The interval is compared as text: with 60 stored, a field of "060" counts as a
     * change, although save parses it back to 60.
     */
    val hasChanges: Boolean
        get() = profile != null && (
            name != profile.name || icon != profile.icon ||
                isRemote && (remoteURL != profile.typed.remoteURL || autoUpdate != profile.typed.autoUpdate ||
                    autoUpdateInterval != profile.typed.autoUpdateInterval.toString())
            )
}

/** Events of the edit screen. */
sealed class EditProfileEvent {
    /**
     * Saved is sent after a successful save, and Updated after a successful updateNow.
     */
    object Saved : EditProfileEvent()

    object Updated : EditProfileEvent()
}

/** Loads one profile, edits its name, link, auto update and icon, saves it and updates it now. */
class EditProfileViewModel : BaseViewModel<EditProfileUiState, EditProfileEvent>() {
    override fun createInitialState() = EditProfileUiState()

    /** Loads the form once; back from the icon screen or the editor it keeps what was typed. */
    fun loadProfile(id: Long) {
        // This compares the id of the profile already in the state, so returning to the screen
        // keeps what was typed. A load that is still running has not set a profile yet, so two
        // quick calls both launch.
        if (currentState.profile?.id == id) return
        viewModelScope.launch {
            val profile = ProfileManager.list().firstOrNull { it.id == id }
            if (profile == null) {
                // The profile stays null here, so save and updateNow do nothing and hasChanges
                // stays false.
                updateState { copy(errorMessage = "配置不存在：$id") }
            } else {
                updateState { fromProfile(profile) }
            }
        }
    }

    /**
     * Every field is reset from the profile. A lastUpdated time of 0 or less counts as never
     * updated and becomes null.
     */
    private fun EditProfileUiState.fromProfile(profile: Profile) = copy(
        profile = profile,
        name = profile.name,
        remoteURL = profile.typed.remoteURL,
        autoUpdate = profile.typed.autoUpdate,
        autoUpdateInterval = profile.typed.autoUpdateInterval.toString(),
        icon = profile.icon,
        lastUpdated = profile.typed.lastUpdated.takeIf { it.time > 0L },
    )

    fun updateName(value: String) = updateState { copy(name = value) }

    fun updateRemoteURL(value: String) = updateState { copy(remoteURL = value) }

    fun updateAutoUpdate(value: Boolean) = updateState { copy(autoUpdate = value) }

    /** Keeps digits only. */
    fun updateAutoUpdateInterval(value: String) = updateState { copy(autoUpdateInterval = value.filter(Char::isDigit)) }

    fun updateIcon(value: String?) = updateState { copy(icon = value) }

    fun dismissError() = updateState { copy(errorMessage = null) }

    /** Writes the fields to the profile; the automatic update follows the new interval. */
    fun save() {
        // The snapshot is taken before launching, so edits made while saving do not change what
        // gets written.
        val state = currentState
        val profile = state.profile ?: return
        if (state.name.isBlank()) {
            updateState { copy(errorMessage = "名称不能为空") }
            return
        }
        updateState { copy(isSaving = true) }
        // These are copied because the state holds the same Profile object, which is changed in
        // place. Restoring them on failure keeps state.profile equal to what was stored, so
        // hasChanges stays true.
        val oldName = profile.name
        val oldIcon = profile.icon
        val oldRemoteURL = profile.typed.remoteURL
        val oldAutoUpdate = profile.typed.autoUpdate
        val oldAutoUpdateInterval = profile.typed.autoUpdateInterval
        viewModelScope.launch {
            // There is no withContext here, so this block runs on the view model scope's
            // dispatcher.
            val error = runCatching {
                profile.name = state.name
                profile.icon = state.icon
                if (state.isRemote) {
                    profile.typed.remoteURL = state.remoteURL
                    profile.typed.autoUpdate = state.autoUpdate
                    // An empty field, or digits too large for an Int such as "99999999999", gives
                    // null and keeps the old interval. After a successful save, fromProfile then
                    // shows that stored value.
                    state.autoUpdateInterval.toIntOrNull()?.let { profile.typed.autoUpdateInterval = it }
                }
                ProfileManager.update(profile)
                // The updater is reconfigured only after the profile is stored, so it reads the
                // new values.
                UpdateProfileWork.reconfigureUpdater()
            }.exceptionOrNull()
            if (error != null) {
                profile.name = oldName
                profile.icon = oldIcon
                profile.typed.remoteURL = oldRemoteURL
                profile.typed.autoUpdate = oldAutoUpdate
                profile.typed.autoUpdateInterval = oldAutoUpdateInterval
            }
            // On success the fields are reloaded from the profile, which also normalises the
            // interval text; on failure the typed fields stay.
            updateState {
                (if (error == null) fromProfile(profile) else this)
                    .copy(isSaving = false, errorMessage = error?.let { it.message ?: it.toString() })
            }
            if (error == null) sendEvent(EditProfileEvent.Saved)
        }
    }

    /** Fetches the remote profile again into its file; the running service reloads it when it runs this profile. */
    fun updateNow() {
        // This does not check isRemote; it relies only on a profile being loaded.
        val profile = currentState.profile ?: return
        updateState { copy(isUpdating = true) }
        viewModelScope.launch {
            val error = withContext(Dispatchers.IO) {
                runCatching {
                    // The file is written only after the fetch returns, so a failing fetch leaves
                    // the file and lastUpdated unchanged.
                    File(profile.typed.path).writeText(ProfileImportHandler.fetchRemoteConfig(profile.typed.remoteURL))
                    profile.typed.lastUpdated = Date()
                    ProfileManager.update(profile)
                    // The service reloads only when it is running and this profile is the selected
                    // one.
                    if (Libbox.isRunning() && Settings.selectedProfile == profile.id) CommandTarget.standaloneClient().serviceReload()
                }.exceptionOrNull()
            }
            updateState {
                // lastUpdated is read back from the profile, so after a successful fetch the new
                // time shows.
                copy(isUpdating = false, lastUpdated = profile.typed.lastUpdated, errorMessage = error?.let { it.message ?: it.toString() })
            }
            if (error == null) sendEvent(EditProfileEvent.Updated)
        }
    }
}
