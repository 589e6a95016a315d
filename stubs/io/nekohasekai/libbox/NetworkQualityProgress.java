// Stand-in for the libbox native core: one progress report of its network quality test.
package io.nekohasekai.libbox;

public final class NetworkQualityProgress {
    /** The measuring phase: latency, then download, then upload. */
    public static final int PHASE_LATENCY = 0;
    public static final int PHASE_DOWNLOAD = 1;
    public static final int PHASE_UPLOAD = 2;

    private final int phase;
    private final long downloadCapacity;
    private final long uploadCapacity;
    private final long idleLatencyMs;
    private final long elapsedMs;

    NetworkQualityProgress(int phase, long downloadCapacity, long uploadCapacity, long idleLatencyMs, long elapsedMs) {
        this.phase = phase;
        this.downloadCapacity = downloadCapacity;
        this.uploadCapacity = uploadCapacity;
        this.idleLatencyMs = idleLatencyMs;
        this.elapsedMs = elapsedMs;
    }

    public int getPhase() { return phase; }
    /** Bits per second measured so far, 0 before the phase ran. */
    public long getDownloadCapacity() { return downloadCapacity; }
    public long getUploadCapacity() { return uploadCapacity; }
    public long getIdleLatencyMs() { return idleLatencyMs; }
    public long getElapsedMs() { return elapsedMs; }
}
