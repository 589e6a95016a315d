package io.nekohasekai.sfa.worldai

import com.sun.net.httpserver.HttpExchange
import stub.worldai.WorldAIServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Subscription configs and bundles in the shape the WorldAI service sends them (the service stand-in builds them). */
object WorldAITestData {
    /** The sing-box config of [bundle]. */
    fun config(vararg nodes: Pair<String, Boolean>): String = WorldAIBundleParser.parse(bundle(*nodes)).singBoxConfig

    /**
     * probeUrl is handed to the server as the bundle's probe base.
     */
    fun bundle(vararg nodes: Pair<String, Boolean>, revision: Long = 1, probeUrl: String? = null): String =
        WorldAIServer.bundle(*nodes, revision = revision, probeBase = probeUrl)
}

/** A JDK HTTP server on 127.0.0.1 that answers each request with [handler] and records what it got. */
class LocalHttpServer(private val handler: (Request) -> Response) : AutoCloseable {
    data class Request(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    data class Response(val status: Int, val body: String = "", val headers: Map<String, String> = emptyMap())

    val requests = CopyOnWriteArrayList<Request>()
    /**
     * Port 0 asks the OS for a free port, which is read back into url below. The server starts
     * here, so constructing it is enough to make it listen.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> answer(exchange) }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}"

    private fun answer(exchange: HttpExchange) {
        val request = Request(
            exchange.requestMethod,
            exchange.requestURI.path,
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(", ") },
            exchange.requestBody.readBytes().toString(Charsets.UTF_8),
        )
        requests += request
        val response = runCatching { handler(request) }.getOrElse { Response(500, it.toString()) }
        response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val bytes = response.body.toByteArray(Charsets.UTF_8)
        // A length of -1 tells HttpServer there is no body, which 204 and 304 replies need;
        // otherwise the exact byte count is sent.
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    /**
     * stop(0) closes the server at once without waiting for open exchanges.
     */
    override fun close() = server.stop(0)
}
