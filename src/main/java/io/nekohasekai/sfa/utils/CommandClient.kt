package io.nekohasekai.sfa.utils

import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.OutboundGroup
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.SystemProxyStatus
import io.nekohasekai.sfa.compose.model.Group
import io.nekohasekai.sfa.compose.model.GroupItem
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The app's client of the running VPN service's commands, over libbox's command client. Once
 * [connect]ed it reaches for the service every [interval] ms (and at once after an action or
 * [refresh]); while the service runs it hands the [ConnectionType]s it was made for to its
 * handlers, and tells them when the service comes and goes. [disconnect] ends it.
 */
class CommandClient(
    private val scope: CoroutineScope,
    private val connectionTypes: List<ConnectionType>,
    handler: Handler? = null,
    private val interval: Long = 1000L,
) {
    enum class ConnectionType { Status, Groups, ClashMode }

    /** Called on a background thread. */
    interface Handler {
        fun onConnected() {}

        fun onDisconnected() {}

        fun updateStatus(status: StatusMessage) {}

        fun updateGroups(groups: List<Group>) {}

        fun initializeClashMode(modeList: List<String>, currentMode: String) {}

        fun updateClashMode(newMode: String) {}
    }

    private val handlers = CopyOnWriteArrayList<Handler>().apply { if (handler != null) add(handler) }
    private val wake = Channel<Unit>(Channel.CONFLATED)
    private var job: Job? = null

    @Volatile
    var isConnected = false
        private set

    @Volatile
    private var knownModes: List<String>? = null

    @Volatile
    private var knownMode: String? = null

    fun addHandler(handler: Handler) {
        handlers.addIfAbsent(handler)
        if (isConnected) handler.onConnected()
        // The new handler hears the clash modes on the next round too.
        synchronized(this) { knownModes = null }
        refresh()
    }

    fun removeHandler(handler: Handler) {
        handlers.remove(handler)
    }

    @Synchronized
    fun connect() {
        if (job?.isActive == true) return
        job = scope.launch(Dispatchers.IO) {
            try {
                while (isActive) {
                    poll()
                    withTimeoutOrNull(interval) { wake.receive() }
                }
            } finally {
                setConnected(false)
            }
        }
    }

    @Synchronized
    fun disconnect() {
        job?.cancel()
        job = null
    }

    /** Reads the service again now rather than at the next interval. */
    fun refresh() {
        wake.trySend(Unit)
    }

    private fun poll() {
        try {
            if (!Libbox.isRunning()) throw IllegalStateException("service not started")
            val client = CommandTarget.standaloneClient()
            setConnected(true)
            if (ConnectionType.Status in connectionTypes) {
                val status = client.status
                handlers.forEach { it.updateStatus(status) }
            }
            if (ConnectionType.Groups in connectionTypes) {
                val groups = client.groups.map { it.toGroup() }
                handlers.forEach { it.updateGroups(groups) }
            }
            if (ConnectionType.ClashMode in connectionTypes) {
                val modes = client.clashModeList
                val mode = client.clashMode
                val previous = synchronized(this) {
                    val known = knownModes to knownMode
                    knownModes = modes
                    knownMode = mode
                    known
                }
                if (modes != previous.first) {
                    handlers.forEach { it.initializeClashMode(modes, mode) }
                } else if (mode != previous.second) {
                    handlers.forEach { it.updateClashMode(mode) }
                }
            }
        } catch (e: Exception) {
            setConnected(false)
        }
    }

    private fun setConnected(connected: Boolean) {
        if (isConnected == connected) return
        isConnected = connected
        knownModes = null
        knownMode = null
        handlers.forEach { if (connected) it.onConnected() else it.onDisconnected() }
    }

    suspend fun selectOutbound(groupTag: String, outboundTag: String) = action {
        selectOutbound(groupTag, outboundTag)
    }

    /** Returns when every member of the group was measured. */
    suspend fun urlTest(groupTag: String) = action { urlTest(groupTag) }

    suspend fun setClashMode(mode: String) = action { setClashMode(mode) }

    suspend fun getSystemProxyStatus(): SystemProxyStatus = withContext(Dispatchers.IO) {
        CommandTarget.standaloneClient().systemProxyStatus
    }

    suspend fun setSystemProxyEnabled(enabled: Boolean) = action { setSystemProxyEnabled(enabled) }

    private suspend fun action(block: io.nekohasekai.libbox.CommandClient.() -> Unit) {
        withContext(Dispatchers.IO) { CommandTarget.standaloneClient().block() }
        refresh()
    }

    // connections and profile editing
    /** The running service's connections, open and closed, oldest first; empty while none runs. */
    suspend fun getConnections(): List<io.nekohasekai.libbox.Connection> = withContext(Dispatchers.IO) {
        CommandTarget.standaloneClient().connections
    }

    /** Closes one open connection (its request is cut off); fails for an unknown or closed one. */
    suspend fun closeConnection(id: String) = action { closeConnection(id) }

    suspend fun closeConnections() = action { closeConnections() }
}

private fun OutboundGroup.toGroup() = Group(
    tag = tag,
    type = type,
    selectable = selectable,
    selected = selected ?: "",
    isExpand = false,
    items = items.map { GroupItem(it.tag, it.type, it.urlTestTime, it.urlTestDelay) },
)
