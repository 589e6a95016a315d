// Stand-in for the libbox native core: the status its command client reports for the running
// service: memory and threads of this process, traffic and connections of the core's HTTP client.
package io.nekohasekai.libbox;

public final class StatusMessage {
    public final long memory;
    public final int goroutines;
    public final int connectionsIn;
    public final int connectionsOut;
    public final boolean trafficAvailable;
    /** Bytes per second since the previous status. */
    public final long uplink;
    public final long downlink;
    /** Bytes since the service started. */
    public final long uplinkTotal;
    public final long downlinkTotal;

    StatusMessage(long memory, int goroutines, int connectionsIn, int connectionsOut, boolean trafficAvailable,
                  long uplink, long downlink, long uplinkTotal, long downlinkTotal) {
        this.memory = memory;
        this.goroutines = goroutines;
        this.connectionsIn = connectionsIn;
        this.connectionsOut = connectionsOut;
        this.trafficAvailable = trafficAvailable;
        this.uplink = uplink;
        this.downlink = downlink;
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
    }
}
