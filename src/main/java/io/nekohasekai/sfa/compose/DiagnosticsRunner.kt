/*
 * Adapts runDiagnostics on the view model into a no-argument callback for UI code.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.worldai.WorldAIClientViewModel

internal class DiagnosticsRunner(
    private val receiver: WorldAIClientViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.runDiagnostics()
    }
}
