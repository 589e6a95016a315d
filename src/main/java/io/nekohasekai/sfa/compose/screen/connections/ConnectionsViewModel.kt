/*
 * Keeps the service's connections for the connections screen and arranges them for display.
 * setVisible counts the shown screens and keeps one polling coroutine alive while any is shown.
 * Each load reads whether the service runs and which connections it holds. It derives per-second
 * rates from the previous load's totals, then runs arrange. Filter, sort and search changes go
 * back to page 1. Close commands reload the list when they end, whether they failed or not.
 */
package io.nekohasekai.sfa.compose.screen.connections

import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.compose.base.BaseViewModel
import io.nekohasekai.sfa.compose.model.Connection
import io.nekohasekai.sfa.compose.model.ConnectionSort
import io.nekohasekai.sfa.compose.model.ConnectionStateFilter
import io.nekohasekai.sfa.compose.model.ProcessInfo
import io.nekohasekai.sfa.utils.CommandClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.nekohasekai.libbox.Connection as LibboxConnection

/**
 * The running service's connections, read from its command client once a second while a
 * connections screen is shown ([setVisible]); filter, search, sort and pages are applied here. Its
 * events are the ids of connections selected for their details.
 */
class ConnectionsViewModel : BaseViewModel<ConnectionsUiState, String>() {
    /**
     * How many connection screens are shown now; polling runs while this is above zero.
     */
    private var visibleScreens = 0
    private var polling: Job? = null
    /**
     * Upload and download totals by connection id, from the previous load. Each load replaces the
     * whole map, so ids that are no longer listed drop out.
     */
    private var lastTotals = emptyMap<String, Pair<Long, Long>>()
    /**
     * Time of the previous load in milliseconds; 0 means no load yet, and then no rate is
     * computed.
     */
    private var lastRefreshAt = 0L
    private val commandClient = CommandClient(viewModelScope, emptyList())

    override fun createInitialState() = ConnectionsUiState()

    /** A connections screen came up or went away; the list is followed while any is shown. */
    fun setVisible(visible: Boolean) {
        // Counts screens instead of keeping a flag. With two shown and one hiding (2 → 1), polling
        // goes on. The floor at 0 keeps an extra hide from driving the count negative.
        visibleScreens = maxOf(0, visibleScreens + if (visible) 1 else -1)
        val shown = visibleScreens > 0
        @Suppress("UNCHECKED_CAST")
        updateState(ConnectionsBooleanCallback(0, shown) as ConnectionsUiState.() -> ConnectionsUiState)
        // The null check keeps a second show from starting a second loop.
        if (shown && polling == null) {
            polling = viewModelScope.launch {
                while (isActive) {
                    load()
                    delay(REFRESH_MS)
                }
            }
        } else if (!shown) {
            polling?.cancel()
            polling = null
        }
    }

    fun refresh() {
        viewModelScope.launch { load() }
    }

    /**
     * Changing filter, sort or search resets pageCount to 1, so the list starts again at its first
     * PAGE_SIZE matches.
     */
    fun setFilter(filter: ConnectionStateFilter) = updateState { arrange(copy(filter = filter, pageCount = 1)) }

    fun setSort(sort: ConnectionSort) = updateState { arrange(copy(sort = sort, pageCount = 1)) }

    fun setSearchQuery(query: String) = updateState { arrange(copy(searchQuery = query, pageCount = 1)) }

    /**
     * Only widens the page: going from pageCount 2 to 3 lets arrange show up to 150 matches.
     */
    fun loadMore() = updateState { arrange(copy(pageCount = pageCount + 1)) }

    /** Makes [id] the connection whose details show, and asks the screen to open them (event). */
    fun selectConnection(id: String) {
        updateState { copy(selectedConnectionId = id) }
        sendEvent(id)
    }

    fun dismissError() = updateState { copy(errorMessage = null) }

    fun closeConnection(id: String) = command { closeConnection(id) }

    fun closeAllConnections() = command { closeConnections() }

    private fun command(block: suspend CommandClient.() -> Unit) {
        viewModelScope.launch {
            // A failing command becomes errorMessage (its message, else its toString) instead of
            // ending the coroutine. The list is loaded again either way.
            val error = runCatching { commandClient.block() }.exceptionOrNull()
            if (error != null) updateState { copy(errorMessage = error.message ?: error.toString()) }
            load()
        }
    }

    private suspend fun load() {
        val running = withContext(Dispatchers.IO) { Libbox.isRunning() }
        val connections = commandClient.getConnections()
        val now = System.currentTimeMillis()
        // Seconds since the previous load, at least 1 ms so a rate never divides by zero: 2000 ms
        // gives 2.0.
        val seconds = ((now - lastRefreshAt).coerceAtLeast(1L)) / 1000.0
        // With no previous load (lastRefreshAt 0), seconds is passed as null, so every rate from
        // the first load is 0.
        val models = connections.map { it.toModel(lastTotals[it.id], seconds.takeIf { lastRefreshAt > 0L }) }
        lastTotals = connections.associate { it.id to (it.uploadTotal to it.downloadTotal) }
        lastRefreshAt = now
        updateState { arrange(copy(allConnections = models, serviceRunning = running)) }
    }

    private fun LibboxConnection.toModel(last: Pair<Long, Long>?, seconds: Double?): Connection {
        // A rate is the total's growth per second since the previous load: 1000 then 3000 over 2.0
        // s gives 1000 per second. A connection with no earlier total, or with closedAt set, gets
        // 0.
        fun rate(total: Long, before: Long?) =
            if (before == null || seconds == null || closedAt != 0L) 0L else ((total - before) / seconds).toLong()
        // getPackagesForUid returns null for a uid with no packages, and then packageName is null.
        // When several packages share the uid, only the first is kept.
        val packageName = Application.application.packageManager.getPackagesForUid(userID)?.firstOrNull()
        return Connection(
            id = id, network = network, protocol = protocol, domain = domain, destination = destination,
            createdAt = createdAt, closedAt = closedAt, uploadTotal = uploadTotal, downloadTotal = downloadTotal,
            uploadRate = rate(uploadTotal, last?.first), downloadRate = rate(downloadTotal, last?.second),
            processInfo = ProcessInfo(processID, userID, packageName),
        )
    }

    companion object {
        const val PAGE_SIZE = 50
        private const val REFRESH_MS = 1000L

        /** The state with the screen shown ([visible]) or not. */
        @JvmStatic
        fun copyWithFlag(visible: Boolean, state: ConnectionsUiState): ConnectionsUiState = state.copy(isVisible = visible)

        /** Applies the filter, search, sort and page count of [state] to its connections. */
        fun arrange(state: ConnectionsUiState): ConnectionsUiState {
            // The state filter runs first, then the search, then the sort, so matchCount counts
            // every match and not just the shown page.
            val kept = state.allConnections.filter {
                when (state.filter) {
                    ConnectionStateFilter.All -> true
                    ConnectionStateFilter.Active -> it.isActive
                    ConnectionStateFilter.Closed -> !it.isActive
                }
            }.filter { it.matches(state.searchQuery) }
            val sorted = when (state.sort) {
                ConnectionSort.ByDate -> kept.sortedByDescending { it.createdAt }
                ConnectionSort.ByTraffic -> kept.sortedByDescending { it.trafficRate }
                ConnectionSort.ByTrafficTotal -> kept.sortedByDescending { it.trafficTotal }
            }
            // Example: pageCount 2 shows up to 100. With 130 matches, connections holds 100,
            // matchCount is 130 and hasMore is true.
            val shown = state.pageCount * PAGE_SIZE
            return state.copy(connections = sorted.take(shown), matchCount = sorted.size, hasMore = sorted.size > shown)
        }
    }
}
