package io.nekohasekai.sfa.compose.screen.tools

import androidx.lifecycle.ViewModel
import io.nekohasekai.sfa.terminal.TailscaleSSHPresentedSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

data class TailscaleSSHSharedState(val presentedSession: TailscaleSSHPresentedSession? = null)

/** Hands the session the SSH prompt asked for to the terminal screen, which takes it once. */
class TailscaleSSHSharedViewModel : ViewModel() {
    private val _state = MutableStateFlow(TailscaleSSHSharedState())
    val state: StateFlow<TailscaleSSHSharedState> = _state.asStateFlow()

    fun present(session: TailscaleSSHPresentedSession) = _state.update { presentSession(session, it) }

    /** The session asked for, once: it is cleared as it is taken. */
    fun take(): TailscaleSSHPresentedSession? {
        val session = _state.value.presentedSession
        _state.update(::clearPresentedSession)
        return session
    }

    companion object {
        @JvmStatic
        fun presentSession(session: TailscaleSSHPresentedSession, state: TailscaleSSHSharedState) = state.copy(presentedSession = session)

        @JvmStatic
        fun clearPresentedSession(state: TailscaleSSHSharedState) = state.copy(presentedSession = null)
    }
}
