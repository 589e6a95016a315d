/*
 * Runs a repeating Tailscale ping to one address of an endpoint on the IO dispatcher and exposes
 * progress as a StateFlow. startPing cancels any earlier run, resets the state to the new target,
 * then loops: one ping, prepend the answer, wait a second. stopPing cancels the job and clears the
 * running flag. It also runs when the view model is cleared.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.TailscalePingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** One ping answer: the round trip in ms and whether the path was direct, or why it failed. */
data class TailscalePingEntry(val latencyMs: Double, val direct: Boolean, val error: String?)

data class TailscalePingState(
    val target: String? = null,
    val isRunning: Boolean = false,
    val results: List<TailscalePingEntry> = emptyList(),
    val error: String? = null,
)

/** Pings a tailnet address once a second until stopped, keeping the last answers. */
class TailscalePingViewModel : ViewModel() {
    private val _state = MutableStateFlow(TailscalePingState())
    val state: StateFlow<TailscalePingState> = _state.asStateFlow()
    private var job: Job? = null

    fun startPing(tag: String, address: String) {
        stopPing()
        // A fresh state drops the earlier target's answers and error.
        _state.value = markRunning(TailscalePingState(target = address))
        job = viewModelScope.launch(Dispatchers.IO) {
            try {
                val client = Libbox.newStandaloneCommandClient()
                // Cancelling the job ends the loop here or interrupts the delay.
                while (isActive) {
                    val result = client.tailscalePing(tag, address)
                    // The results list is copied so the state being replaced is never mutated.
                    _state.update { updateStateWithResults(result, ArrayList(it.results), it) }
                    delay(1000)
                }
            } catch (e: Exception) {
                // Cancellation comes from stopPing and is not shown. Any other failure ends the
                // loop, keeps the answers, and records the message.
                if (e !is kotlinx.coroutines.CancellationException) _state.update { markStopped(it).copy(error = e.message) }
            }
        }
    }

    fun stopPing() {
        job?.cancel()
        job = null
        // This runs even with no job, so isRunning always ends up false.
        _state.update(::markStopped)
    }

    override fun onCleared() = stopPing()

    companion object {
        const val MAX_RESULTS = 20

        @JvmStatic
        fun markRunning(state: TailscalePingState) = state.copy(isRunning = true, error = null)

        @JvmStatic
        fun markStopped(state: TailscalePingState) = state.copy(isRunning = false)

        /** Adds the answer to the results, newest first, keeping at most [MAX_RESULTS]. */
        @JvmStatic
        fun updateStateWithResults(result: TailscalePingResult, results: ArrayList<TailscalePingEntry>, state: TailscalePingState): TailscalePingState {
            // Converts microseconds to ms, for example 12500 to 12.5.
            results.add(0, TailscalePingEntry(result.latencyMicros / 1000.0, result.direct, result.error))
            // With 21 entries, take keeps the newest 20 and drops the oldest.
            return state.copy(results = results.take(MAX_RESULTS))
        }
    }
}
