// Stand-in for the libbox native core: the outcome of its STUN NAT test.
package io.nekohasekai.libbox;

public final class STUNTestResult {
    private final String localAddress;
    private final String mappedAddress;
    private final String natMapping;
    private final String natFiltering;
    private final long latencyMs;

    STUNTestResult(String localAddress, String mappedAddress, String natMapping, String natFiltering, long latencyMs) {
        this.localAddress = localAddress;
        this.mappedAddress = mappedAddress;
        this.natMapping = natMapping;
        this.natFiltering = natFiltering;
        this.latencyMs = latencyMs;
    }

    public String getLocalAddress() { return localAddress; }
    public String getMappedAddress() { return mappedAddress; }
    /** RFC 5780 mapping behaviour: "no NAT", "endpoint independent", "address dependent", "address and port dependent" or "unknown". */
    public String getNatMapping() { return natMapping; }
    /** RFC 5780 filtering behaviour, same words as the mapping, or "unknown". */
    public String getNatFiltering() { return natFiltering; }
    /** Round trip of the first binding request. */
    public long getLatencyMs() { return latencyMs; }
}
