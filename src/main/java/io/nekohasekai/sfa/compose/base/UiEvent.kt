package io.nekohasekai.sfa.compose.base

/** What a screen or view model asks of the NavHost shell; MainActivity's UiEventCollector carries each out. */
sealed class UiEvent {
    data class ErrorMessage(val message: String) : UiEvent()

    data class OpenUrl(val url: String) : UiEvent()

    data object RequestStartService : UiEvent()

    data object RequestReconnectService : UiEvent()

    data class EditProfile(val profileId: Long) : UiEvent()

    data class Navigate(val route: String) : UiEvent()

    data class ApplyServiceChange(val mode: Mode) : UiEvent() {
        enum class Mode { Reload, Restart }
    }
}
