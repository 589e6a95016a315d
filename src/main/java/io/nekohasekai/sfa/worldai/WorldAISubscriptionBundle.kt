/*
 * Carries a subscription's revision, node list, default node id and sing-box config text.
 */
package io.nekohasekai.sfa.worldai

data class WorldAISubscriptionBundle(
    val schemaVersion: Int,
    val revision: Long,
    val generatedAt: String,
    val defaultNodeId: String,
    val nodes: List<NodeDescriptor>,
    val singBoxConfig: String,
)
