// Stand-in for the libbox native core: one step of its STUN (RFC 5389/5780) NAT test.
package io.nekohasekai.libbox;

public final class STUNTestProgress {
    private final String step;
    private final String mappedAddress;

    STUNTestProgress(String step, String mappedAddress) {
        this.step = step;
        this.mappedAddress = mappedAddress;
    }

    /** What runs now: "binding", "mapping" or "filtering". */
    public String getStep() { return step; }
    /** The public address the server saw in the first binding, empty before it. */
    public String getMappedAddress() { return mappedAddress; }
}
