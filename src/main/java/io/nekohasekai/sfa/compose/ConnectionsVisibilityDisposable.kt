/*
 * Returned from a DisposableEffect so the connections view model is marked not visible when the
 * effect leaves composition.
 */
package io.nekohasekai.sfa.compose

import androidx.compose.runtime.DisposableEffectResult
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsViewModel

class ConnectionsVisibilityDisposable(
    private val connectionsViewModel: ConnectionsViewModel,
) : DisposableEffectResult {

    override fun dispose() {
        connectionsViewModel.setVisible(false)
    }
}
