// Stand-in for the libbox native core: its network quality test, run from this process over the
// JDK's HTTP client. It reads the server's config (the "urls" object of the networkQuality protocol:
// a small download, a large download and an upload URL), times small requests on the idle link,
// then downloads and uploads for up to half of the maximum runtime each while it keeps timing small
// requests on the loaded link (responsiveness, in round trips per minute). The outbound tag, when
// given, must name an outbound of the running service; the traffic itself leaves this process.
package io.nekohasekai.libbox;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class NetworkQualityTest {
    private final List<HttpURLConnection> open = new CopyOnWriteArrayList<>();
    private volatile boolean cancelled;

    NetworkQualityTest() {
    }

    /** Stops a running test; run returns without calling the handler again. */
    public void cancel() {
        cancelled = true;
        for (HttpURLConnection connection : open) {
            connection.disconnect();
        }
    }

    /** Runs the test to its end, reporting through handler; blocks the calling thread. */
    public void run(String configURL, String outboundTag, long maxRuntimeSeconds, NetworkQualityTestHandler handler) {
        try {
            BoxInstance.checkOutbound(outboundTag);
            BoxInstance.log(BoxInstance.LOG_INFO, "network quality: testing " + configURL + via(outboundTag));
            long started = System.currentTimeMillis();
            JSONObject urls = new JSONObject(new String(get(configURL), StandardCharsets.UTF_8)).getJSONObject("urls");
            String small = urls.getString("small_https_download_url");
            String large = urls.getString("large_https_download_url");
            String upload = urls.getString("https_upload_url");
            long idle = Long.MAX_VALUE;
            for (int i = 0; i < 3; i++) {
                long t = System.nanoTime();
                get(small);
                idle = Math.min(idle, (System.nanoTime() - t) / 1_000_000);
            }
            handler.onProgress(new NetworkQualityProgress(NetworkQualityProgress.PHASE_LATENCY, 0, 0, idle, elapsed(started)));
            long budget = Math.max(1, maxRuntimeSeconds) * 500;
            Probe downloadProbe = new Probe(small);
            long download = transfer(large, false, budget, started, idle, 0, handler);
            long downloadRPM = downloadProbe.finish();
            Probe uploadProbe = new Probe(small);
            long uploadCapacity = transfer(upload, true, budget, started, idle, download, handler);
            long uploadRPM = uploadProbe.finish();
            checkCancelled();
            BoxInstance.log(BoxInstance.LOG_INFO, "network quality: download " + download + " bps, upload " + uploadCapacity + " bps");
            handler.onResult(new NetworkQualityResult(download, uploadCapacity, idle, downloadRPM, uploadRPM));
        } catch (Exception e) {
            if (!cancelled) {
                BoxInstance.log(BoxInstance.LOG_ERROR, "network quality: " + e.getMessage());
                handler.onError(e.getMessage() == null ? e.toString() : e.getMessage());
            }
        }
    }

    private static String via(String outboundTag) {
        return outboundTag == null || outboundTag.isEmpty() ? "" : " via " + outboundTag;
    }

    private static long elapsed(long started) {
        return System.currentTimeMillis() - started;
    }

    private void checkCancelled() throws Exception {
        if (cancelled) {
            throw new Exception("canceled");
        }
    }

    private HttpURLConnection connect(String url) throws Exception {
        checkCancelled();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        open.add(connection);
        return connection;
    }

    private byte[] get(String url) throws Exception {
        HttpURLConnection connection = connect(url);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new Exception("GET " + url + ": HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            open.remove(connection);
            connection.disconnect();
        }
    }

    /** Downloads from or uploads to url for at most budget ms; the capacity in bits per second. */
    private long transfer(String url, boolean upload, long budget, long started, long idle, long download,
                          NetworkQualityTestHandler handler) throws Exception {
        HttpURLConnection connection = connect(url);
        long begin = System.currentTimeMillis();
        long bytes = 0;
        long lastReport = begin;
        byte[] buffer = new byte[64 * 1024];
        try {
            if (upload) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setChunkedStreamingMode(buffer.length);
                try (OutputStream out = connection.getOutputStream()) {
                    while (System.currentTimeMillis() - begin < budget) {
                        checkCancelled();
                        out.write(buffer);
                        bytes += buffer.length;
                        lastReport = report(handler, true, bytes, begin, lastReport, started, idle, download);
                    }
                }
                if (connection.getResponseCode() / 100 != 2) {
                    throw new Exception("POST " + url + ": HTTP " + connection.getResponseCode());
                }
            } else {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new Exception("GET " + url + ": HTTP " + connection.getResponseCode());
                }
                try (InputStream in = connection.getInputStream()) {
                    int n;
                    while (System.currentTimeMillis() - begin < budget && (n = in.read(buffer)) >= 0) {
                        checkCancelled();
                        bytes += n;
                        lastReport = report(handler, false, bytes, begin, lastReport, started, idle, download);
                    }
                }
            }
        } finally {
            open.remove(connection);
            connection.disconnect();
        }
        checkCancelled();
        return bitsPerSecond(bytes, begin);
    }

    private static long bitsPerSecond(long bytes, long begin) {
        return bytes * 8000 / Math.max(1, System.currentTimeMillis() - begin);
    }

    private static long report(NetworkQualityTestHandler handler, boolean upload, long bytes, long begin, long lastReport,
                               long started, long idle, long download) {
        long now = System.currentTimeMillis();
        if (now - lastReport < 200) {
            return lastReport;
        }
        long capacity = bitsPerSecond(bytes, begin);
        handler.onProgress(new NetworkQualityProgress(upload ? NetworkQualityProgress.PHASE_UPLOAD : NetworkQualityProgress.PHASE_DOWNLOAD,
                upload ? download : capacity, upload ? capacity : 0, idle, now - started));
        return now;
    }

    /** Times small requests on its own thread while the link is loaded. */
    private final class Probe extends Thread {
        private final String url;
        private final List<Long> rtts = new ArrayList<>();
        private volatile boolean done;

        Probe(String url) {
            this.url = url;
            setDaemon(true);
            start();
        }

        @Override
        public void run() {
            while (!done && !cancelled) {
                long t = System.nanoTime();
                try {
                    get(url);
                } catch (Exception e) {
                    return;
                }
                synchronized (rtts) {
                    rtts.add(Math.max(1, (System.nanoTime() - t) / 1_000));
                }
            }
        }

        /** Round trips per minute, from the mean round trip measured. */
        long finish() throws InterruptedException {
            done = true;
            join(10_000);
            synchronized (rtts) {
                if (rtts.isEmpty()) {
                    return 0;
                }
                long sum = 0;
                for (long rtt : rtts) {
                    sum += rtt;
                }
                return 60_000_000L * rtts.size() / sum;
            }
        }
    }
}
