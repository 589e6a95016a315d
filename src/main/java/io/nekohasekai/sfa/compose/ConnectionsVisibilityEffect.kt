/*
 * Marks the connections view model visible each time run is called from a coroutine.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.compose.screen.connections.ConnectionsViewModel

private class ConnectionsVisibilityEffect(
    private val connectionsViewModel: ConnectionsViewModel,
) {
    suspend fun run() {
        connectionsViewModel.setVisible(true)
    }
}
