package io.nekohasekai.sfa.compose.screen.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.nekohasekai.sfa.terminal.ManagedSession
import io.nekohasekai.sfa.terminal.TailscaleSSHPresentedSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class TailscaleSSHTerminalState(
    val sessions: List<ManagedSession> = emptyList(),
    val selectedId: String? = null,
) {
    val selected: ManagedSession? get() = sessions.firstOrNull { it.id == selectedId }
}

/** The terminal's SSH sessions, shown as tabs; one is selected. */
class TailscaleSSHTerminalViewModel : ViewModel() {
    private val _state = MutableStateFlow(TailscaleSSHTerminalState())
    val state: StateFlow<TailscaleSSHTerminalState> = _state.asStateFlow()
    private var next = 0

    /** Opens a session for what the prompt asked for and selects it. */
    fun addSession(presented: TailscaleSSHPresentedSession): ManagedSession {
        val session = ManagedSession("session-${++next}", presented)
        _state.update { appendSession(session, it) }
        viewModelScope.launch(Dispatchers.IO) { session.connect() }
        return session
    }

    fun select(session: ManagedSession) = _state.update { it.copy(selectedId = session.id) }

    /** Ends the session, keeping its tab. */
    fun disconnect(session: ManagedSession) = viewModelScope.launch(Dispatchers.IO) { session.disconnect() }

    /** Ends the session and closes its tab; the tab before it (or the first) is selected. */
    fun close(session: ManagedSession) {
        viewModelScope.launch(Dispatchers.IO) { session.disconnect() }
        _state.update { removeSession(session.id, it) }
    }

    override fun onCleared() {
        _state.value.sessions.forEach { it.disconnect() }
        _state.update(::clearSessions)
    }

    companion object {
        @JvmStatic
        fun appendSession(session: ManagedSession, state: TailscaleSSHTerminalState) =
            state.copy(sessions = state.sessions + session, selectedId = session.id)

        @JvmStatic
        fun removeSession(id: String, state: TailscaleSSHTerminalState): TailscaleSSHTerminalState {
            val index = state.sessions.indexOfFirst { it.id == id }
            if (index < 0) return state
            val sessions = ArrayList(state.sessions).apply { removeAt(index) }
            val selected = if (state.selectedId != id) state.selectedId else sessions.getOrNull(maxOf(0, index - 1))?.id
            return updateSessions(sessions, selected, state)
        }

        @JvmStatic
        fun updateSessions(sessions: ArrayList<ManagedSession>, selectedId: String?, state: TailscaleSSHTerminalState) =
            state.copy(sessions = sessions, selectedId = selectedId)

        @JvmStatic
        fun clearSessions(state: TailscaleSSHTerminalState) = TailscaleSSHTerminalState()
    }
}
