/*
 * Holds the STUN test's inputs, progress and outcome in one STUNTestState flow and runs one test
 * at a time through the library on the IO dispatcher. startTest marks the state running and clears
 * the old result, error and progress, then runs the test in a coroutine whose callbacks pass
 * through only while that runner is still the current test. cancelTest and the coroutine's finally
 * block mark it stopped. The companion holds the pure state changes that the updates apply.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.STUNTest
import io.nekohasekai.libbox.STUNTestHandler
import io.nekohasekai.libbox.STUNTestProgress
import io.nekohasekai.libbox.STUNTestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The defaults are the first preset server and an empty outbound tag; isRunning gates the buttons
 * and startTest.
 */
data class STUNTestState(
    val server: String = STUNTestViewModel.SERVERS.first(),
    val outboundTag: String = "",
    val isRunning: Boolean = false,
    val progress: STUNTestProgress? = null,
    val result: STUNTestResult? = null,
    val error: String? = null,
)

/** Runs the core's STUN test: the public address and the NAT mapping and filtering it finds. */
class STUNTestViewModel : ViewModel() {
    private val _state = MutableStateFlow(STUNTestState())
    val state: StateFlow<STUNTestState> = _state.asStateFlow()
    private var job: Job? = null
    /**
     * Volatile because startTest and cancelTest write it while the IO coroutine's callbacks read
     * it for their identity checks.
     */
    @Volatile private var test: STUNTest? = null

    fun updateServer(server: String) = _state.update(ViewModelStateFunction(server, 2).stateUpdate())
    fun updateOutboundTag(tag: String) = _state.update(ViewModelStateFunction(tag, 3).stateUpdate())

    fun startTest() {
        // A start while a test is running is ignored, so only one runner is current at a time.
        if (_state.value.isRunning) return
        // The new state is built before launching, so the test uses the server and tag as they
        // stand now.
        _state.update { clearResult(markRunning(it)).copy(error = null, progress = null) }
        val current = _state.value
        val runner = Libbox.newSTUNTest()
        test = runner
        val handler = createHandler()
        job = viewModelScope.launch(Dispatchers.IO) {
            try {
                runner.run(current.server, current.outboundTag, object : STUNTestHandler {
                    // Once cancelTest nulls test or a new start replaces it, late callbacks from
                    // this runner are dropped instead of overwriting the newer state.
                    override fun onProgress(progress: STUNTestProgress) { if (test === runner) handler.onProgress(progress) }
                    override fun onResult(result: STUNTestResult) { if (test === runner) handler.onResult(result) }
                    override fun onError(message: String) { if (test === runner) handler.onError(message) }
                })
            } finally {
                // Marks the test stopped when run returns or throws, unless another test has taken
                // over, so an old run cannot clear a new run's isRunning.
                if (test === runner) _state.update(::markStopped)
            }
        }
    }

    fun cancelTest() {
        // test is cleared before the job is cancelled, so the checks in startTest reject anything
        // the runner still reports.
        test?.cancel()
        test = null
        job?.cancel()
        _state.update(::markStopped)
    }

    private fun createHandler() = object : STUNTestHandler {
        override fun onProgress(progress: STUNTestProgress) = _state.update(ViewModelEventHandler(2, progress).stateUpdate())
        override fun onResult(result: STUNTestResult) = _state.update(ViewModelEventHandler(3, result).stateUpdate())
        // An error also ends the run, so the start button returns even before run itself returns.
        override fun onError(message: String) = _state.update { markStopped(it.copy(error = message)) }
    }

    override fun onCleared() {
        // Only the runner is cancelled here; the job ends with viewModelScope, which is cancelled
        // when the view model is cleared.
        test?.cancel()
    }

    companion object {
        /** The servers the dropdown offers. */
        val SERVERS = listOf("stun.l.google.com:19302", "stun.cloudflare.com:3478")

        @JvmStatic fun applyProgress(progress: STUNTestProgress, state: STUNTestState) = state.copy(progress = progress)
        /**
         * Storing a result also marks the run stopped.
         */
        @JvmStatic fun applyResult(result: STUNTestResult, state: STUNTestState) = markStopped(state.copy(result = result))
        @JvmStatic fun markRunning(state: STUNTestState) = state.copy(isRunning = true)
        @JvmStatic fun markStopped(state: STUNTestState) = state.copy(isRunning = false)
        @JvmStatic fun clearResult(state: STUNTestState) = state.copy(result = null)
        @JvmStatic fun updateServer(server: String, state: STUNTestState) = state.copy(server = server)
        @JvmStatic fun updateOutboundTag(tag: String, state: STUNTestState) = state.copy(outboundTag = tag)
    }
}
