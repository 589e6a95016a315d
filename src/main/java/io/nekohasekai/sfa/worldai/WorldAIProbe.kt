package io.nekohasekai.sfa.worldai

/** Keeps the chosen node, entry and route (WorldAILibboxModeStore: the managed profile and its preferences). */
interface WorldAIModeStore {
    suspend fun save(nodeId: String?, entry: WorldAIEntry, route: WorldAIRoute)
}

/** The connection check: subscription service, then the VPN exit (WorldAINetworkProbe). */
interface WorldAIProbe {
    suspend fun run(): WorldAIDiagnosticResult
}

/** The latency test of one node (WorldAINodeNetworkProbe). */
fun interface WorldAINodeProbe {
    suspend fun run(descriptor: NodeDescriptor): WorldAINodeDiagnostic
}

/** The network path a node test took: the device's current one (the VPN when it is running). */
enum class WorldAINodeDiagnosticPath {
    CurrentNetworkPath,
}
