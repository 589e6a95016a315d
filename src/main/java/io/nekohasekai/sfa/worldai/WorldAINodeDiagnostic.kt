/*
 * Holds one node's latency or error, tagged with its measurement path.
 */
package io.nekohasekai.sfa.worldai

data class WorldAINodeDiagnostic(
    val latencyMs: Long? = null,
    val error: String? = null,
    val path: WorldAINodeDiagnosticPath = WorldAINodeDiagnosticPath.CurrentNetworkPath,
)
