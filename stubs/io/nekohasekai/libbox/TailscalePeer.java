// Stand-in for the libbox core: one node of the tailnet (see TailscaleStandIn).
package io.nekohasekai.libbox;

import java.util.List;

/**
 * Immutable tailnet node record; TailscaleSSHSession refuses a peer whose package-private sshPort
 * is 0.
 */
public final class TailscalePeer {
    public final String id;
    public final String hostName;
    public final String dnsName;
    public final List<String> addresses;
    public final String os;
    public final String user;
    public final boolean online;
    public final boolean exitNodeOption;
    final int sshPort;

    TailscalePeer(String id, String hostName, String dnsName, List<String> addresses, String os, String user, boolean online, boolean exitNodeOption, int sshPort) {
        this.id = id;
        this.hostName = hostName;
        this.dnsName = dnsName;
        this.addresses = addresses;
        this.os = os;
        this.user = user;
        this.online = online;
        this.exitNodeOption = exitNodeOption;
        this.sshPort = sshPort;
    }
}
