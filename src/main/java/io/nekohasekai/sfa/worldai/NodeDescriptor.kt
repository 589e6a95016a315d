package io.nekohasekai.sfa.worldai

/**
 * One node of a subscription bundle (WorldAIBundleParser), as stored in WorldAIProfilePreferences
 * and shown by the nodes tab. Compared structurally: a refresh reports new nodes when the lists differ.
 */
data class NodeDescriptor(
    val id: String,
    val name: String,
    val region: String,
    val supportsTcp: Boolean,
    val supportsUdp: Boolean,
    val probeUrl: String?,
    val domain: String,
    val status: String,
    val capabilities: List<String>,
    val selectorTag: String,
    val protocolTags: NodeProtocolTags,
    val selectable: Boolean,
    val configRevision: Long,
)

/** The node's outbound tags per entry mode; tcp or udp is null when the node lacks that protocol. */
data class NodeProtocolTags(
    val auto: String,
    val tcp: String?,
    val udp: String?,
)
