/*
 * Adapts runAllNodeDiagnostics on the view model into a no-argument callback that UI code can
 * hold.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.worldai.WorldAIClientViewModel

internal class AllNodeDiagnosticsRunner(
    private val receiver: WorldAIClientViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.runAllNodeDiagnostics()
    }
}
