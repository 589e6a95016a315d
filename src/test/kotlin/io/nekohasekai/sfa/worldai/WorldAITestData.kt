package io.nekohasekai.sfa.worldai

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Subscription configs and bundles in the shape the WorldAI service sends them. */
object WorldAITestData {
    /** A config with an entry selector over one node selector per id, the route selectors and DNS/route rules. */
    fun config(vararg nodes: Pair<String, Boolean>): String {
        val outbounds = buildList {
            add("""{"type":"selector","tag":"entry","outbounds":[${nodes.joinToString(",") { "\"node-${it.first}\"" }}]}""")
            for ((id, udp) in nodes) {
                val protocols = listOfNotNull("node-$id-auto", "node-$id-trojan-tcp", if (udp) "node-$id-hysteria2-udp" else null)
                add("""{"type":"selector","tag":"node-$id","outbounds":[${protocols.joinToString(",") { "\"$it\"" }}]}""")
                protocols.forEach { add("""{"type":"direct","tag":"$it"}""") }
            }
            add("""{"type":"selector","tag":"cn-policy","outbounds":["direct","entry"]}""")
            add("""{"type":"selector","tag":"final-policy","outbounds":["direct","entry"]}""")
            add("""{"type":"direct","tag":"direct"}""")
        }
        return """{"dns":{"rules":[{"rule_set":"geosite-cn","server":"cloudflare"},{"rule_set":"worldai-ads","server":"cloudflare"},""" +
            """{"rule_set":"worldai-lan","server":"cloudflare"}],"final":"cloudflare"},""" +
            """"route":{"rules":[{"rule_set":"worldai-ads","outbound":"direct"}]},"outbounds":[${outbounds.joinToString(",")}]}"""
    }

    /** A bundle of nodes (id to UDP support), all with TCP, the first being the default. */
    fun bundle(vararg nodes: Pair<String, Boolean>, revision: Long = 1, probeUrl: String? = null): String {
        val items = nodes.joinToString(",") { (id, udp) ->
            """{"id":"$id","name":"Node ${id.uppercase()}","region":"${id.uppercase()}","supportsTcp":true,"supportsUdp":$udp""" +
                (probeUrl?.let { ""","probeUrl":"$it"""" } ?: "") + "}"
        }
        return """{"schemaVersion":1,"revision":$revision,"generatedAt":"2026-12-01T00:00:00Z","defaultNodeId":"${nodes.first().first}",""" +
            """"nodes":[$items],"singBox":${config(*nodes)}}"""
    }
}

/** A JDK HTTP server on 127.0.0.1 that answers each request with [handler] and records what it got. */
class LocalHttpServer(private val handler: (Request) -> Response) : AutoCloseable {
    data class Request(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    data class Response(val status: Int, val body: String = "", val headers: Map<String, String> = emptyMap())

    val requests = CopyOnWriteArrayList<Request>()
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
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    override fun close() = server.stop(0)
}
