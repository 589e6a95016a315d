package io.nekohasekai.sfa.worldai

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun runAllNodeDiagnostics(
    model: WorldAIClientViewModel,
    enabledNodes: List<NodeDescriptor>,
    concurrency: Semaphore,
) {
    // Returns only after every job ends; one failure cancels the rest. An empty list returns at
    // once.
    coroutineScope {
        // One job per node; the semaphore caps how many diagnostics run at once.
        enabledNodes.map { node ->
            launch {
                concurrency.withPermit { model.runNodeDiagnostic(node) }
            }
        }.joinAll()
    }
}
