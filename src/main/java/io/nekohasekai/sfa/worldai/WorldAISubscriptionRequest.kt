/*
 * Gathers the inputs for a subscription request: URL and cached etag, entry and route, service
 * state, and the nodes and revision already known.
 */
package io.nekohasekai.sfa.worldai

data class WorldAISubscriptionRequest(
    val url: String,
    val selectedNodeId: String? = null,
    val entry: WorldAIEntry,
    val route: WorldAIRoute,
    val etag: String?,
    val serviceRunning: Boolean,
    val knownNodes: List<NodeDescriptor> = emptyList(),
    val knownDefaultNodeId: String? = null,
    val knownBundleRevision: Long = 0L,
    val selectionRequired: Boolean = false,
)
