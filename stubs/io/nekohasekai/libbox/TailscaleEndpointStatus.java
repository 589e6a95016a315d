// Stand-in for the libbox core: the status of one Tailscale endpoint (see TailscaleStandIn).
package io.nekohasekai.libbox;

import java.util.List;

public final class TailscaleEndpointStatus {
    public final String tag;
    /** The backend state, "Running" or "NeedsLogin". */
    public final String backendState;
    public final String magicDNSSuffix;
    /** This node, or null when logged out. */
    public final TailscalePeer self;
    public final List<TailscalePeer> peers;
    /** The ID of the peer used as exit node, "" for none. */
    public final String exitNode;

    TailscaleEndpointStatus(String tag, String backendState, String magicDNSSuffix, TailscalePeer self, List<TailscalePeer> peers, String exitNode) {
        this.tag = tag;
        this.backendState = backendState;
        this.magicDNSSuffix = magicDNSSuffix;
        this.self = self;
        this.peers = peers;
        this.exitNode = exitNode;
    }
}
