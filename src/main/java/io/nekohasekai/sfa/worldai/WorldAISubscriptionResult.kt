/*
 * Models a subscription refresh outcome as one of three cases, Updated, Unchanged or Failed, each
 * exposing an etag so callers can branch exhaustively.
 */
package io.nekohasekai.sfa.worldai

sealed interface WorldAISubscriptionResult {
    val etag: String?

    data class Updated(
        override val etag: String?,
        val nodes: List<NodeDescriptor> = emptyList(),
        val defaultNodeId: String? = null,
        val bundleRevision: Long = 0L,
        val configChanged: Boolean = true,
    ) : WorldAISubscriptionResult

    data class Unchanged(
        override val etag: String?,
    ) : WorldAISubscriptionResult

    /**
     * Failed can still carry nodes, a default node id and a revision alongside its message; when
     * omitted these default to empty, null and zero.
     */
    data class Failed(
        val message: String,
        override val etag: String? = null,
        val selectedNodeRemoved: Boolean = false,
        val nodes: List<NodeDescriptor> = emptyList(),
        val defaultNodeId: String? = null,
        val bundleRevision: Long = 0L,
        val configStored: Boolean = false,
    ) : WorldAISubscriptionResult
}
