/*
 * Selects a node through the model's controller on its profile dispatcher, passing the
 * service-running state.
 */
package io.nekohasekai.sfa.worldai

import kotlinx.coroutines.withContext

internal suspend fun selectNodeOnProfileDispatcher(model: WorldAIClientViewModel, node: NodeDescriptor) {
    withContext(model.profileDispatcher) {
        model.controller.selectNode(node, model.serviceRunning())
    }
}
