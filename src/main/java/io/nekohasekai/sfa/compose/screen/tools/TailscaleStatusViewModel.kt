package io.nekohasekai.sfa.compose.screen.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.TailscalePeer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** What the Tailscale screens show: the running service's endpoints, whether the stream runs, its last error. */
data class TailscaleStatusState(
    val endpoints: List<TailscaleEndpointData> = emptyList(),
    val isLoading: Boolean = false,
    val isSubscribed: Boolean = false,
    val error: String? = null,
)

/** Follows the Tailscale endpoints of the running service; logs out and picks exit nodes. */
class TailscaleStatusViewModel : ViewModel() {
    private val _state = MutableStateFlow(TailscaleStatusState())
    val state: StateFlow<TailscaleStatusState> = _state.asStateFlow()
    private var job: Job? = null
    private var subscribers = 0
    private val lock = Mutex()

    fun endpoint(tag: String) = _state.value.endpoints.firstOrNull { it.tag == tag }

    /** Starts the status stream for one more screen; it runs while any screen holds it and retries while the service is down. */
    fun subscribe() {
        subscribers++
        if (job?.isActive == true) return
        job = viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
            _state.update(::markLoading)
            try {
                val client = Libbox.newStandaloneCommandClient()
                while (isActive) {
                    try {
                        // a status read and its update go together, so a command's result is never overwritten by an older read
                        lock.withLock { _state.update { applyStatus(endpoints(client), it) } }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        _state.update { markFailed(it).copy(error = e.message) }
                    }
                    delay(1000)
                }
            } finally {
                // a job replaced by a newer one leaves the state to it
                if (job == null || job === coroutineContext[Job]) _state.update(::markStopped)
            }
        }
        job?.start()
    }

    /** Lets go of the stream for one screen; the last one stops it. */
    fun unsubscribe() {
        if (subscribers > 0) subscribers--
        if (subscribers > 0) return
        job?.cancel()
        job = null
    }

    fun logout(tag: String) = runCommand { tailscaleLogout(tag) }

    /** Reads the status now, not waiting for the stream's next read. */
    fun refresh() = runCommand {}

    /** Routes the endpoint through the peer, or through none for "". */
    fun selectExitNode(tag: String, peerId: String) = runCommand { tailscaleSetExitNode(tag, peerId) }

    private fun runCommand(command: CommandClient.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val client = Libbox.newStandaloneCommandClient()
                lock.withLock {
                    client.command()
                    _state.update { applyStatus(endpoints(client), it) }
                }
            } catch (e: Exception) {
                _state.update { it.copy(error = e.message) }
            }
        }
    }

    companion object {
        private fun peer(peer: TailscalePeer) =
            TailscalePeerData(peer.id, peer.hostName, peer.dnsName, peer.addresses, peer.os, peer.user, peer.online, peer.exitNodeOption)

        /** The endpoints, their peers grouped by user (users by name, peers by host name). */
        fun endpoints(client: CommandClient): List<TailscaleEndpointData> = client.tailscaleStatus.map { endpoint ->
            val groups = endpoint.peers.map(::peer).groupBy { it.user }.toSortedMap()
                .map { (user, peers) -> TailscaleUserGroupData(user, peers.sortedBy { it.hostName }) }
            TailscaleEndpointData(endpoint.tag, endpoint.backendState, endpoint.magicDNSSuffix, endpoint.self?.let(::peer), groups, endpoint.exitNode)
        }

        @JvmStatic
        fun markLoading(state: TailscaleStatusState) = state.copy(isLoading = true, isSubscribed = true)

        @JvmStatic
        fun markStopped(state: TailscaleStatusState) = state.copy(isLoading = false, isSubscribed = false)

        /** A status arrived: it replaces the endpoints and a stream error goes. */
        @JvmStatic
        fun applyStatus(endpoints: List<TailscaleEndpointData>, state: TailscaleStatusState) =
            state.copy(endpoints = endpoints, isLoading = false, error = null)

        @JvmStatic
        fun markFailed(state: TailscaleStatusState) = state.copy(endpoints = emptyList(), isLoading = false)
    }
}
