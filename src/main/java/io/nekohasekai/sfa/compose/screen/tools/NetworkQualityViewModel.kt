/*
 * Holds the state of the network quality test and runs the libbox test off the main thread.
 * NetworkQualityState is an immutable snapshot held in a MutableStateFlow. Each change goes
 * through update with a copy function, so concurrent changes from the UI and from the IO callbacks
 * do not overwrite each other's fields. startTest checks for a metered network, resets the state,
 * and then runs a new NetworkQualityTest in viewModelScope on Dispatchers.IO. Its callbacks and
 * its final stop take effect only while that runner is still the current test. After cancelTest,
 * or after a newer run replaces it, an old run's events are dropped.
 */
package io.nekohasekai.sfa.compose.screen.tools

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsBooleanCallback
import io.nekohasekai.libbox.NetworkQualityProgress
import io.nekohasekai.libbox.NetworkQualityResult
import io.nekohasekai.libbox.NetworkQualityTest
import io.nekohasekai.libbox.NetworkQualityTestHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** How long the network quality test may run at most. */
enum class MaxRuntimeOption(val seconds: Long, val label: String) {
    /**
     * seconds is both the runtime passed to the test and the total of the progress bar. The labels
     * are fixed strings, not resources.
     */
    SECONDS_10(10, "10 秒"),
    SECONDS_20(20, "20 秒"),
    SECONDS_30(30, "30 秒"),
    SECONDS_60(60, "60 秒"),
}

/**
 * The defaults are the default server, an empty outbound tag (shown as the default outbound), a
 * 20-second limit and no run in progress.
 */
data class NetworkQualityState(
    val serverUrl: String = NetworkQualityViewModel.DEFAULT_SERVER_URL,
    val outboundTag: String = "",
    val maxRuntime: MaxRuntimeOption = MaxRuntimeOption.SECONDS_20,
    val isRunning: Boolean = false,
    val progress: NetworkQualityProgress? = null,
    val result: NetworkQualityResult? = null,
    val error: String? = null,
    /** The metered-network warning waits for the user before a start. */
    val showMeteredWarning: Boolean = false,
)

/** Runs the core's network quality test with the chosen server, outbound and runtime. */
class NetworkQualityViewModel : ViewModel() {
    /**
     * The only writable copy of the state. Outside code sees the read-only flow below.
     */
    private val _state = MutableStateFlow(NetworkQualityState())
    val state: StateFlow<NetworkQualityState> = _state.asStateFlow()
    /**
     * Kept so that cancelTest can cancel the coroutine that runs the test.
     */
    private var job: Job? = null
    /**
     * Volatile because startTest and cancelTest write it, while the test callbacks and the finally
     * block read it on the IO thread.
     */
    @Volatile private var test: NetworkQualityTest? = null

    fun updateServerUrl(url: String) = _state.update(ViewModelStateFunction(url, 0).stateUpdate())
    fun updateOutboundTag(tag: String) = _state.update(ViewModelStateFunction(tag, 1).stateUpdate())
    fun updateMaxRuntime(option: MaxRuntimeOption) = _state.update(ViewModelEventHandler(6, option).stateUpdate())
    /**
     * Clears result, error and progress together, but leaves isRunning and the inputs as they are.
     */
    fun dismissResult() = _state.update(::dismissResult)
    @Suppress("UNCHECKED_CAST")
    fun dismissMeteredWarning() = _state.update(ConnectionsBooleanCallback(2, false) as (NetworkQualityState) -> NetworkQualityState)

    /** Starts the test; on a metered network it first asks (unless [confirmed]). */
    fun startTest(context: Context, confirmed: Boolean = false) {
        // A start while a test is already running is ignored.
        if (_state.value.isRunning) return
        val metered = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).isActiveNetworkMetered
        // Example: on a metered network the first call only sets showMeteredWarning and returns.
        // The dialog's confirm calls again with confirmed = true, and that call runs the test.
        if (metered && !confirmed) {
            _state.update { applyOptionFlag(true, it) }
            return
        }
        // Applied inside-out in one atomic update: hide the warning, mark running, then clear the
        // result, the error and the progress.
        _state.update { resetProgress(clearError(clearResult(markRunning(applyOptionFlag(false, it))))) }
        // Read after the reset, so the run uses the inputs as they stand now.
        val current = _state.value
        val runner = Libbox.newNetworkQualityTest()
        // Stored before the launch, so callbacks that arrive at once already match test.
        test = runner
        val handler = createHandler()
        job = viewModelScope.launch(Dispatchers.IO) {
            try {
                // Each callback is forwarded only while this runner is still test. Events from a
                // cancelled or replaced run are dropped.
                runner.run(current.serverUrl, current.outboundTag, current.maxRuntime.seconds, object : NetworkQualityTestHandler {
                    override fun onProgress(progress: NetworkQualityProgress) { if (test === runner) handler.onProgress(progress) }
                    override fun onResult(result: NetworkQualityResult) { if (test === runner) handler.onResult(result) }
                    override fun onError(message: String) { if (test === runner) handler.onError(message) }
                })
            } finally {
                // Marks the run stopped when run returns or throws, unless cancelTest or a newer
                // run has taken over. After onError, this repeats a stop that already happened.
                if (test === runner) _state.update(::markStopped)
            }
        }
    }

    fun cancelTest() {
        // The core test is cancelled first. Clearing test then makes late callbacks and the
        // finally block see a different runner and do nothing.
        test?.cancel()
        test = null
        job?.cancel()
        @Suppress("UNCHECKED_CAST")
        _state.update(ConnectionsBooleanCallback(1, false) as (NetworkQualityState) -> NetworkQualityState)
    }

    private fun createHandler() = object : NetworkQualityTestHandler {
        override fun onProgress(progress: NetworkQualityProgress) = _state.update(ViewModelEventHandler(0, progress).stateUpdate())
        override fun onResult(result: NetworkQualityResult) = _state.update(ViewModelEventHandler(1, result).stateUpdate())
        // An error records the message and marks the run stopped in one copy, keeping any progress
        // already set.
        override fun onError(message: String) = _state.update { markStopped(it.copy(error = message)) }
    }

    override fun onCleared() {
        // Stops a still-running core test when the view model is destroyed. viewModelScope cancels
        // the job on its own.
        test?.cancel()
    }

    companion object {
        const val DEFAULT_SERVER_URL = "https://mensura.cdn-apple.com/api/v1/gm/config"

        /**
         * Each of these returns a new state and leaves its input unchanged. update needs this,
         * because it may call its function again when another writer changes the value first.
         */
        @JvmStatic fun updateMaxRuntime(option: MaxRuntimeOption, state: NetworkQualityState) = state.copy(maxRuntime = option)
        @JvmStatic fun updateServerUrl(url: String, state: NetworkQualityState) = state.copy(serverUrl = url)
        @JvmStatic fun updateOutboundTag(tag: String, state: NetworkQualityState) = state.copy(outboundTag = tag)
        @JvmStatic fun applyProgress(progress: NetworkQualityProgress, state: NetworkQualityState) = state.copy(progress = progress)
        /**
         * A result also ends the run in the same copy.
         */
        @JvmStatic fun applyResult(result: NetworkQualityResult, state: NetworkQualityState) = markStopped(state.copy(result = result))
        @JvmStatic fun markRunning(state: NetworkQualityState) = applyRunningFlag(true, state)
        @JvmStatic fun markStopped(state: NetworkQualityState) = applyRunningFlag(false, state)
        @JvmStatic fun clearResult(state: NetworkQualityState) = state.copy(result = null)
        @JvmStatic fun clearError(state: NetworkQualityState) = state.copy(error = null)
        @JvmStatic fun resetProgress(state: NetworkQualityState) = state.copy(progress = null)
        @JvmStatic fun dismissResult(state: NetworkQualityState) = state.copy(result = null, error = null, progress = null)
        @JvmStatic fun applyRunningFlag(running: Boolean, state: NetworkQualityState) = state.copy(isRunning = running)
        @JvmStatic fun applyOptionFlag(show: Boolean, state: NetworkQualityState) = state.copy(showMeteredWarning = show)
    }
}
