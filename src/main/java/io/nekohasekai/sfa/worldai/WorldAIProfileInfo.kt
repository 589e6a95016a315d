/*
 * Holds a profile's subscription snapshot; the defaults describe an unconfigured profile with zero
 * timestamps, no nodes, no selected node, the Auto entry and the Rules route.
 */
package io.nekohasekai.sfa.worldai

data class WorldAIProfileInfo(
    val configured: Boolean = false,
    val maskedUrl: String = "未配置",
    val lastCheckedAt: Long = 0,
    val lastUpdatedAt: Long = 0,
    val selectedNodeId: String? = null,
    val nodes: List<NodeDescriptor> = emptyList(),
    val entry: WorldAIEntry = WorldAIEntry.Auto,
    val route: WorldAIRoute = WorldAIRoute.Rules,
    val nodeSelectionRequired: Boolean = false
)
