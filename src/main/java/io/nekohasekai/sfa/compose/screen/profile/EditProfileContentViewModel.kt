package io.nekohasekai.sfa.compose.screen.profile

import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.compose.base.BaseViewModel
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.utils.CommandTarget
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The config editor: the file's text as loaded and as edited, and the last check's error. */
data class EditProfileContentUiState(
    val profile: Profile? = null,
    val originalContent: String = "",
    val content: String = "",
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val errorMessage: String? = null,
) {
    val hasChanges: Boolean get() = content != originalContent
}

/** Loads a profile's config file, checks and formats the edited text and saves it. */
class EditProfileContentViewModel : BaseViewModel<EditProfileContentUiState, Unit>() {
    override fun createInitialState() = EditProfileContentUiState()

    fun loadProfile(id: Long) {
        viewModelScope.launch {
            val profile = ProfileManager.list().firstOrNull { it.id == id }
            val content = profile?.let { withContext(Dispatchers.IO) { File(it.typed.path).takeIf(File::isFile)?.readText() } }
            updateState {
                copy(
                    profile = profile, originalContent = content.orEmpty(), content = content.orEmpty(), isLoading = false,
                    errorMessage = if (profile == null) "配置不存在：$id" else null,
                )
            }
        }
    }

    fun updateContent(value: String) = updateState { copy(content = value) }

    fun dismissError() = updateState { copy(errorMessage = null) }

    /** Replaces the text by its formatted form; an invalid config shows its error instead. */
    fun format() {
        val content = currentState.content
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { Libbox.formatConfig(content) } }
            result.onSuccess { formatted -> updateState { copy(content = formatted, errorMessage = null) } }
                .onFailure { error -> updateState { copy(errorMessage = error.message ?: error.toString()) } }
        }
    }

    /**
     * Checks the text (Libbox.checkConfig) and writes it to the profile's file; an invalid config is
     * not written and shows its error. The running service reloads a config it runs.
     */
    fun save() {
        val state = currentState
        val profile = state.profile ?: return
        updateState { copy(isSaving = true) }
        viewModelScope.launch {
            var written = false
            val error = withContext(Dispatchers.IO) {
                runCatching {
                    Libbox.checkConfig(state.content)
                    File(profile.typed.path).writeText(state.content)
                    written = true
                    if (Libbox.isRunning() && Settings.selectedProfile == profile.id) CommandTarget.standaloneClient().serviceReload()
                }.exceptionOrNull()
            }
            updateState {
                if (error == null) copy(isSaving = false, originalContent = state.content, errorMessage = null)
                else copy(
                    isSaving = false, originalContent = if (written) state.content else originalContent,
                    errorMessage = error.message ?: error.toString(),
                )
            }
            if (error == null) sendEvent(Unit)
        }
    }
}
