// Stand-in for the libbox native core: what HTTPResponse.writeToWithProgress reports its progress to
// (the app's vendor.DownloadProgressListener implements it).
package io.nekohasekai.libbox;

public interface HTTPResponseWriteToProgressHandler {
    /** Bytes written so far, and the whole body's length or -1 when unknown. */
    void update(long written, long total);
}
