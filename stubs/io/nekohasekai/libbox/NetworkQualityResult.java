// Stand-in for the libbox native core: the outcome of its network quality test.
package io.nekohasekai.libbox;

public final class NetworkQualityResult {
    private final long downloadCapacity;
    private final long uploadCapacity;
    private final long idleLatencyMs;
    private final long downloadRPM;
    private final long uploadRPM;

    NetworkQualityResult(long downloadCapacity, long uploadCapacity, long idleLatencyMs, long downloadRPM, long uploadRPM) {
        this.downloadCapacity = downloadCapacity;
        this.uploadCapacity = uploadCapacity;
        this.idleLatencyMs = idleLatencyMs;
        this.downloadRPM = downloadRPM;
        this.uploadRPM = uploadRPM;
    }

    /** Bits per second. */
    public long getDownloadCapacity() { return downloadCapacity; }
    public long getUploadCapacity() { return uploadCapacity; }
    /** Round trip of a small request on an idle connection. */
    public long getIdleLatencyMs() { return idleLatencyMs; }
    /** Round trips per minute of small requests made while the link is loaded (responsiveness). */
    public long getDownloadRPM() { return downloadRPM; }
    public long getUploadRPM() { return uploadRPM; }
}
