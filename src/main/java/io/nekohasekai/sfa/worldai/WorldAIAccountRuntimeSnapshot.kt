/*
 * Account runtime state; defaults mean no config, a stopped service, no node, Auto entry and Rules
 * route.
 */
package io.nekohasekai.sfa.worldai

data class WorldAIAccountRuntimeSnapshot(
    val config: String? = null,
    val serviceRunning: Boolean = false,
    val selectedNodeId: String? = null,
    val entry: WorldAIEntry = WorldAIEntry.Auto,
    val route: WorldAIRoute = WorldAIRoute.Rules,
)
