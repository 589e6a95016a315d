// Stand-in for the libbox native core: a member outbound of a group and its last URL test result.
package io.nekohasekai.libbox;

public final class OutboundGroupItem {
    public final String tag;
    public final String type;
    /** When the last URL test of this outbound ended, in ms since the epoch; 0 when never. */
    public final long urlTestTime;
    /** The delay the last URL test measured, in ms; 0 when untested or failed. */
    public final int urlTestDelay;

    OutboundGroupItem(String tag, String type, long urlTestTime, int urlTestDelay) {
        this.tag = tag;
        this.type = type;
        this.urlTestTime = urlTestTime;
        this.urlTestDelay = urlTestDelay;
    }
}
