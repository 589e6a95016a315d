package io.nekohasekai.sfa.terminal

import android.os.Handler
import android.os.Looper
import com.termux.terminal.TerminalEmulator
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.TailscaleSSHSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One SSH session of the terminal: the core's Tailscale SSH session to the peer and the terminal
 * emulator its output goes to. The screen reads the emulator's rows after each [revision].
 */
class ManagedSession(val id: String, val presented: TailscaleSSHPresentedSession) {
    enum class Status { Connecting, Connected, Closed }

    val emulator = TerminalEmulator(COLUMNS, ROWS)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val _status = MutableStateFlow(Status.Connecting)
    val status: StateFlow<Status> = _status.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    private val _revision = MutableStateFlow(0)

    /** Counts the session's outputs, so a screen knows when to read the rows again. */
    val revision: StateFlow<Int> = _revision.asStateFlow()

    @Volatile
    private var session: TailscaleSSHSession? = null

    val title: String get() = "${presented.user}@${presented.hostName}"

    /** Opens the session (blocking: call off the main thread). */
    fun connect() {
        try {
            session = Libbox.newStandaloneCommandClient().startTailscaleSSH(
                presented.endpointTag, presented.peerId, presented.user, COLUMNS, ROWS,
                object : TailscaleSSHSession.Handler {
                    override fun onOutput(data: ByteArray, length: Int) {
                        val chunk = data.copyOf(length)
                        mainHandler.post {
                            emulator.append(chunk, length)
                            _revision.value++
                        }
                    }

                    override fun onClosed(error: String?) {
                        _error.value = error
                        _status.value = Status.Closed
                    }
                },
            )
            if (_status.value == Status.Connecting) _status.value = Status.Connected
        } catch (e: Exception) {
            _error.value = e.message
            _status.value = Status.Closed
        }
    }

    /** Sends what was typed; nothing happens once the session is closed. */
    fun write(text: String) {
        val current = session ?: return
        if (_status.value != Status.Connected) return
        try {
            current.write(text.toByteArray())
        } catch (e: Exception) {
            _error.value = e.message
        }
    }

    /** Ends the session; the rows stay for reading. */
    fun disconnect() {
        session?.close()
        _status.value = Status.Closed
    }

    companion object {
        const val COLUMNS = 80
        const val ROWS = 24
    }
}
