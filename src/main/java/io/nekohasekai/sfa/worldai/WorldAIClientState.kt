/*
 * Holds one immutable snapshot of the WorldAI client's service, node, subscription and account
 * values. The busy and migration flags are computed from those values on each read, not stored, so
 * a copy with a new operation or config source updates them at once.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.sfa.constant.Status

/**
 * Every field has a default, so the no-argument instance stands for a stopped service with no
 * nodes, no subscription and no account, before the initial load completes.
 */
data class WorldAIClientState(
    val serviceStatus: Status = Status.Stopped,
    val entry: WorldAIEntry = WorldAIEntry.Auto,
    val route: WorldAIRoute = WorldAIRoute.Rules,
    val selectedNodeId: String? = null,
    val switchingNodeId: String? = null,
    val nodes: List<NodeDescriptor> = emptyList(),
    val nodeDiagnostics: Map<String, WorldAINodeDiagnostic> = emptyMap(),
    val testingNodeIds: Set<String> = emptySet(),
    val testing: Boolean = false,
    val diagnostics: WorldAIDiagnosticResult? = null,
    val showTcpFallback: Boolean = false,
    val subscriptionConfigured: Boolean = false,
    val maskedSubscription: String = "未配置",
    val subscriptionOperation: WorldAISubscriptionOperation? = null,
    val subscriptionFeedback: WorldAISubscriptionFeedback? = null,
    val lastCheckedAt: Long = 0L,
    val lastUpdatedAt: Long = 0L,
    val configSourceKind: WorldAIConfigSourceKind = WorldAIConfigSourceKind.Unconfigured,
    val accountUsername: String? = null,
    val accountRole: String? = null,
    val accountExpiresAt: Long? = null,
    val accountNeedsLogin: Boolean = false,
    val accountOperation: WorldAIAccountOperation? = null,
    val accountFeedback: WorldAIAccountFeedback? = null,
    val accountActions: WorldAIAccountActions = EmptyWorldAIAccountActions,
    val initialLoadComplete: Boolean = false,
    val message: String? = null
) {
    /**
     * True exactly while accountOperation is non-null; resetting it to null ends the busy state.
     */
    val accountBusy: Boolean
        get() = accountOperation != null

    /**
     * Only the Legacy config source kind sets this; any other kind leaves it false.
     */
    val showLegacyMigration: Boolean
        get() = configSourceKind == WorldAIConfigSourceKind.Legacy

    /**
     * True while subscriptionOperation is non-null, regardless of subscriptionFeedback.
     */
    val updatingSubscription: Boolean
        get() = subscriptionOperation != null
}
