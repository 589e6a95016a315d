// Stand-in for the libbox native core: the response of its HTTP client (over the JDK).
package io.nekohasekai.libbox;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class HTTPResponse {
    private final HTTPClient client;
    private final HttpURLConnection connection;

    HTTPResponse(HTTPClient client, HttpURLConnection connection) {
        this.client = client;
        this.connection = connection;
    }

    /**
     * Writes the body to the file at the path, telling the handler the bytes written so far and
     * the total (-1 when the server gave no length) after each chunk; a body shorter than the
     * length the server gave fails.
     */
    public void writeToWithProgress(String path, HTTPResponseWriteToProgressHandler handler) throws Exception {
        long total = connection.getContentLengthLong();
        long written = 0;
        try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(path)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
                written += n;
                BoxInstance.carried(0, n);
                BoxInstance.received(connection, n);
                if (handler != null) {
                    handler.update(written, total);
                }
            }
        } finally {
            client.finished(connection);
        }
        if (total >= 0 && written != total) {
            throw new Exception("unexpected EOF: " + written + " of " + total + " bytes");
        }
    }
}
