/*
 * Polls the command client's outbound list once a second on the IO dispatcher and publishes it to
 * outbounds, with the last failure's message in error. subscribe starts one polling job and
 * unsubscribe cancels it, so a screen should pair them. A second subscribe before unsubscribe does
 * nothing.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.Libbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** The running config's outbounds for the picker, read from the command client while subscribed. */
class OutboundPickerViewModel : ViewModel() {
    private val _outbounds = MutableStateFlow<List<String>>(emptyList())
    val outbounds: StateFlow<List<String>> = _outbounds.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    private var job: Job? = null

    fun subscribe() {
        if (job != null) return
        job = viewModelScope.launch(Dispatchers.IO) {
            val client = Libbox.newStandaloneCommandClient()
            while (isActive) {
                // A failed read empties the list as well as setting the error, so the picker never
                // shows old outbounds beside an error.
                runCatching { client.outbounds }
                    .onSuccess { _outbounds.value = it; _error.value = null }
                    .onFailure { _outbounds.value = emptyList(); _error.value = it.message }
                delay(1000)
            }
        }
    }

    fun unsubscribe() {
        job?.cancel()
        // Clearing the job lets a later subscribe start polling again.
        job = null
    }
}
