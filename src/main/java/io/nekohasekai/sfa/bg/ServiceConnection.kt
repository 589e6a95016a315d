package io.nekohasekai.sfa.bg

import io.nekohasekai.sfa.constant.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A screen's link to the VPN service: [status] is the service's status now; between [connect] and
 * [disconnect] each change is handed to [onStatusChanged] on the main thread, the current status
 * first. [reconnect] does both, as after the screen comes back.
 */
class ServiceConnection(private val onStatusChanged: (Status) -> Unit = {}) {
    private var job: Job? = null

    val status: Status
        get() = BoxService.status.value

    fun connect() {
        if (job != null) return
        job = CoroutineScope(Dispatchers.Main.immediate).launch {
            BoxService.status.collect { onStatusChanged(it) }
        }
    }

    fun disconnect() {
        job?.cancel()
        job = null
    }

    fun reconnect() {
        disconnect()
        connect()
    }
}
