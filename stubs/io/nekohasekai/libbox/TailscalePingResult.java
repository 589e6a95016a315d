// Stand-in for the libbox core: the answer to one Tailscale ping (see TailscaleStandIn).
package io.nekohasekai.libbox;

public final class TailscalePingResult {
    public final String address;
    /** Round trip in microseconds. */
    public final long latencyMicros;
    /** Whether the path was direct rather than relayed. */
    public final boolean direct;
    /** Why the ping failed, or null. */
    public final String error;

    TailscalePingResult(String address, long latencyMicros, boolean direct, String error) {
        this.address = address;
        this.latencyMicros = latencyMicros;
        this.direct = direct;
        this.error = error;
    }
}
