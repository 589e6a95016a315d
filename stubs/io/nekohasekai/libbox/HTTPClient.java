// Stand-in for the libbox native core: its HTTP client, here over the JDK's HttpURLConnection.
package io.nekohasekai.libbox;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class HTTPClient {
    private static final java.util.concurrent.atomic.AtomicInteger OPEN_CONNECTIONS = new java.util.concurrent.atomic.AtomicInteger();
    private final Set<HttpURLConnection> open = new HashSet<>();
    private boolean modernTLS;
    private boolean keepAlive;
    private boolean closed;

    HTTPClient() {
    }

    /** HTTPS connections then offer TLS 1.2 and 1.3 only. */
    public void modernTLS() {
        modernTLS = true;
    }

    /** Connections are kept open for reuse; without this each request asks the server to close. */
    public void keepAlive() {
        keepAlive = true;
    }

    public HTTPRequest newRequest() {
        synchronized (open) {
            if (closed) {
                throw new IllegalStateException("HTTP client closed");
            }
        }
        return new HTTPRequest(this);
    }

    /** Ends the requests still open; the client takes no new ones. */
    public void close() {
        List<HttpURLConnection> connections;
        synchronized (open) {
            closed = true;
            OPEN_CONNECTIONS.addAndGet(-open.size());
            connections = new ArrayList<>(open);
            open.clear();
        }
        for (HttpURLConnection connection : connections) {
            connection.disconnect();
        }
    }

    void prepare(HttpURLConnection connection) throws IOException {
        synchronized (open) {
            if (closed) {
                throw new IOException("HTTP client closed");
            }
            if (open.add(connection)) {
                OPEN_CONNECTIONS.incrementAndGet();
            }
        }
        BoxInstance.track(connection);
        connection.setRequestProperty("Connection", keepAlive ? "keep-alive" : "close");
        if (modernTLS && connection instanceof HttpsURLConnection) {
            HttpsURLConnection https = (HttpsURLConnection) connection;
            https.setSSLSocketFactory(new ModernTLSFactory(https.getSSLSocketFactory()));
        }
    }

    void finished(HttpURLConnection connection) {
        synchronized (open) {
            if (open.remove(connection)) {
                OPEN_CONNECTIONS.decrementAndGet();
            }
        }
        BoxInstance.ended(connection);
        connection.disconnect();
    }

    /** Requests of all clients of this process that are open now. */
    static int openConnections() {
        return OPEN_CONNECTIONS.get();
    }

    /** Hands on to the default factory and leaves only TLS 1.2 and 1.3 enabled on its sockets. */
    private static final class ModernTLSFactory extends SSLSocketFactory {
        private static final List<String> MODERN = Arrays.asList("TLSv1.3", "TLSv1.2");
        private final SSLSocketFactory base;

        ModernTLSFactory(SSLSocketFactory base) {
            this.base = base;
        }

        private Socket modern(Socket socket) {
            if (socket instanceof SSLSocket) {
                SSLSocket ssl = (SSLSocket) socket;
                List<String> enabled = new ArrayList<>(Arrays.asList(ssl.getSupportedProtocols()));
                enabled.retainAll(MODERN);
                ssl.setEnabledProtocols(enabled.toArray(new String[0]));
            }
            return socket;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return base.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return base.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return modern(base.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket() throws IOException {
            return modern(base.createSocket());
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return modern(base.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return modern(base.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return modern(base.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return modern(base.createSocket(address, port, localAddress, localPort));
        }
    }
}
