// Stand-in for the libbox native core: one connection the running box service tracks. Here these
// are the requests the core's HTTP client (HTTPClient, over the JDK) carries while a BoxInstance
// runs: destination, bytes received, start and end; closing one disconnects it and ends its tracking.
package io.nekohasekai.libbox;

import java.net.HttpURLConnection;
import java.net.URL;

public final class Connection {
    private final String id;
    private final String protocol;
    private final String domain;
    private final String destination;
    private final long createdAt;
    private final HttpURLConnection carrier;
    private volatile long closedAt;
    private volatile long downloadTotal;

    Connection(String id, HttpURLConnection carrier) {
        this.id = id;
        this.carrier = carrier;
        URL url = carrier.getURL();
        this.protocol = url.getProtocol();
        this.domain = url.getHost();
        int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
        this.destination = url.getHost() + ":" + port;
        this.createdAt = System.currentTimeMillis();
    }

    public String getID() {
        return id;
    }

    /** Always "tcp": the HTTP client carries only TCP streams. */
    public String getNetwork() {
        return "tcp";
    }

    /** The URL scheme the request used (http or https). */
    public String getProtocol() {
        return protocol;
    }

    public String getDomain() {
        return domain;
    }

    /** host:port the request went to. */
    public String getDestination() {
        return destination;
    }

    /** ms since the epoch. */
    public long getCreatedAt() {
        return createdAt;
    }

    /** ms since the epoch, or 0 while the connection is open. */
    public long getClosedAt() {
        return closedAt;
    }

    /** Body bytes received so far. */
    public long getDownloadTotal() {
        return downloadTotal;
    }

    /** The requests carry no body (GET), so nothing is sent beyond the request head. */
    public long getUploadTotal() {
        return 0L;
    }

    /** The process that opened it: the HTTP client runs in the app's own process. */
    public long getProcessID() {
        return android.os.Process.myPid();
    }

    public int getUserID() {
        return android.os.Process.myUid();
    }

    HttpURLConnection carrier() {
        return carrier;
    }

    void received(long bytes) {
        if (closedAt == 0L) {
            downloadTotal += bytes;
        }
    }

    /** Marks it closed; false when it already was. */
    synchronized boolean end() {
        if (closedAt != 0L) {
            return false;
        }
        closedAt = System.currentTimeMillis();
        return true;
    }
}
