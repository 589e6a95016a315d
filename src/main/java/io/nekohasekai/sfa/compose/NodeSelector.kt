/*
 * Adapts selectNode on the view model into a one-argument function value that forwards each chosen
 * node descriptor unchanged.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.worldai.NodeDescriptor
import io.nekohasekai.sfa.worldai.WorldAIClientViewModel

internal class NodeSelector(
    private val receiver: WorldAIClientViewModel,
) : (io.nekohasekai.sfa.worldai.NodeDescriptor) -> Unit {
    override fun invoke(nodeDescriptor: io.nekohasekai.sfa.worldai.NodeDescriptor) {
        receiver.selectNode(nodeDescriptor)
    }
}
