package io.nekohasekai.sfa.compose.screen.connections

import io.nekohasekai.sfa.compose.model.Connection
import io.nekohasekai.sfa.compose.model.ConnectionSort
import io.nekohasekai.sfa.compose.model.ConnectionStateFilter

/**
 * The connections screen: [connections] is the shown page of what the filter, search and sort keep
 * of [allConnections]; [hasMore] when more pages follow.
 */
data class ConnectionsUiState(
    val allConnections: List<Connection> = emptyList(),
    val connections: List<Connection> = emptyList(),
    val matchCount: Int = 0,
    val filter: ConnectionStateFilter = ConnectionStateFilter.Active,
    val sort: ConnectionSort = ConnectionSort.ByDate,
    val searchQuery: String = "",
    val pageCount: Int = 1,
    val hasMore: Boolean = false,
    val selectedConnectionId: String? = null,
    val isVisible: Boolean = false,
    val serviceRunning: Boolean = false,
    val errorMessage: String? = null,
) {
    val selectedConnection: Connection? get() = allConnections.firstOrNull { it.id == selectedConnectionId }
}
