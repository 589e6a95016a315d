package io.nekohasekai.sfa.compose.screen.tools

/** One node of a tailnet as the Tailscale screens show it. */
data class TailscalePeerData(
    val id: String,
    val hostName: String,
    val dnsName: String,
    val addresses: List<String>,
    val os: String,
    val user: String,
    val online: Boolean,
    val exitNodeOption: Boolean,
)

/** The peers of one tailnet user. */
data class TailscaleUserGroupData(
    val user: String,
    val peers: List<TailscalePeerData>,
)

/** One Tailscale endpoint of the running service: its state, this node, the peers by user and the exit node in use. */
data class TailscaleEndpointData(
    val tag: String,
    val backendState: String,
    val magicDNSSuffix: String,
    val self: TailscalePeerData?,
    val userGroups: List<TailscaleUserGroupData>,
    val exitNodeId: String,
) {
    val peers: List<TailscalePeerData> get() = userGroups.flatMap { it.peers }
    val exitNode: TailscalePeerData? get() = peers.firstOrNull { it.id == exitNodeId }
}
