// Stand-in for the libbox native core: a request of its HTTP client (a GET over the JDK).
package io.nekohasekai.libbox;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

public final class HTTPRequest {
    private static final int TIMEOUT_MS = 30_000;

    private final HTTPClient client;
    private URL url;
    private String userAgent;

    HTTPRequest(HTTPClient client) {
        this.client = client;
    }

    /** Takes an absolute http or https URL; anything else fails here. */
    public void setURL(String value) throws Exception {
        URI uri = new URI(value);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme) || uri.getHost() == null) {
            throw new Exception("unsupported URL: " + value);
        }
        url = uri.toURL();
    }

    public void setUserAgent(String value) {
        userAgent = value;
    }

    /** Sends the request, following redirects; a status other than 2xx fails. */
    public HTTPResponse execute() throws Exception {
        if (url == null) {
            throw new Exception("missing URL");
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            client.prepare(connection);
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            int code = connection.getResponseCode();
            // The request line and the headers this client sets went out.
            BoxInstance.carried(url.getFile().length() + url.getHost().length()
                    + (userAgent == null ? 0 : userAgent.length()) + 64, 0);
            if (code < 200 || code > 299) {
                throw new Exception("HTTP " + code + " " + connection.getResponseMessage());
            }
            return new HTTPResponse(client, connection);
        } catch (Exception e) {
            client.finished(connection);
            throw e;
        }
    }
}
