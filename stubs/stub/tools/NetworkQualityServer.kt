// Stand-in for a network quality test server (the networkQuality protocol's config, small and large
// downloads and upload sink), a JDK HttpServer on 127.0.0.1 that runs and tests start and point the
// network quality tool at (its config URL is configUrl).
package stub.tools

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class NetworkQualityServer(port: Int = 0) : Closeable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Bytes the uploads sent here, all told. */
    @Volatile var uploaded = 0L
        private set

    val configUrl: String get() = "http://127.0.0.1:${server.address.port}/config"

    init {
        val base = { "http://127.0.0.1:${server.address.port}" }
        server.createContext("/config") { exchange ->
            val body = """{"version":1,"urls":{"small_https_download_url":"${base()}/small",""" +
                """"large_https_download_url":"${base()}/large","https_upload_url":"${base()}/upload"}}"""
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.createContext("/small") { exchange ->
            exchange.sendResponseHeaders(200, 1)
            exchange.responseBody.use { it.write(0) }
        }
        server.createContext("/large") { exchange ->
            // Streams until the client stops reading (or 1 GiB).
            exchange.sendResponseHeaders(200, 0)
            val chunk = ByteArray(64 * 1024)
            runCatching { exchange.responseBody.use { out -> repeat(16 * 1024) { out.write(chunk) } } }
            exchange.close()
        }
        server.createContext("/upload") { exchange ->
            var total = 0L
            val buffer = ByteArray(64 * 1024)
            exchange.requestBody.use { input -> while (true) { val n = input.read(buffer); if (n < 0) break; total += n } }
            synchronized(this) { uploaded += total }
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "nq-server").apply { isDaemon = true } }
        server.start()
    }

    override fun close() = server.stop(0)
}
