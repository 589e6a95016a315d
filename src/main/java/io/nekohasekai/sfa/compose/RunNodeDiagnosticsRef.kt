/*
 * Adapts the view model's node diagnostics call into a function that takes a NodeDescriptor, so it
 * can be passed as a callback.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.worldai.NodeDescriptor
import io.nekohasekai.sfa.worldai.WorldAIClientViewModel

internal class RunNodeDiagnosticsRef(
    private val receiver: WorldAIClientViewModel,
) : (NodeDescriptor) -> Unit {
    operator override fun invoke(p1: NodeDescriptor) = receiver.runNodeDiagnostics(p1)
}
