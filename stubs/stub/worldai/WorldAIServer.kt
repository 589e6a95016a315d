// Stand-in for the WorldAI service (no such server can be reached here): the account API under
// /client/api/ (login, session, refresh, logout, bundle), the subscription bundles under /sub/<token>/,
// node probes under /ping/, and the app-update manifest and APK under /downloads/android/. It keeps
// accounts, sessions and bundles in memory and answers from what each request holds.
package stub.worldai

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class WorldAIServer(private val now: () -> Long = { System.currentTimeMillis() / 1000 }) : AutoCloseable {
    class Account(val password: String, val role: String, var bundle: String, var disabled: Boolean = false)

    private class Session(val username: String, val expiresAt: Long, val refreshAfter: Long)

    val accounts = mutableMapOf<String, Account>()
    val subscriptions = mutableMapOf<String, String>()
    var sessionSeconds = 30L * 24 * 60 * 60
    var refreshAfterSeconds = 20L * 24 * 60 * 60
    var update: Pair<String, ByteArray>? = null
    /** "METHOD path" of each request, in order. */
    val requests = mutableListOf<String>()
    private val sessions = mutableMapOf<String, Session>()
    private var server: HttpServer? = null

    /** The base URL of the server. HTTP on a free port, or HTTPS when [keyStore] (PKCS12) is given. */
    fun start(port: Int = 0, keyStore: File? = null, password: String = "changeit"): String {
        val address = InetSocketAddress("127.0.0.1", port)
        val created = if (keyStore == null) {
            HttpServer.create(address, 0)
        } else {
            HttpsServer.create(address, 0).apply {
                val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password.toCharArray()) } }
                val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password.toCharArray()) }
                httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(managers.keyManagers, null, null) })
            }
        }
        created.createContext("/") { exchange -> exchange.use { answer(it) } }
        created.start()
        server = created
        return (if (keyStore == null) "http" else "https") + "://127.0.0.1:" + created.address.port
    }

    override fun close() {
        server?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val (status, body) = synchronized(this) {
            requests += "${exchange.requestMethod} $path"
            when {
                path.startsWith("/client/api/") -> api(exchange, path.removePrefix("/client/api/"))
                path.startsWith("/sub/") && path.endsWith("/bundle.json") ->
                    subscriptions[path.removePrefix("/sub/").substringBefore('/')]?.let { conditional(exchange, it) } ?: (404 to "")
                path.startsWith("/ping/") -> 204 to ""
                path == "/downloads/android/latest.json" -> update?.let { 200 to it.first } ?: (404 to "")
                path.startsWith("/downloads/android/") && path.endsWith(".apk") -> update?.let { send(exchange, 200, it.second); return } ?: (404 to "")
                else -> 404 to ""
            }
        }
        send(exchange, status, body.toByteArray())
    }

    private fun api(exchange: HttpExchange, endpoint: String): Pair<Int, String> {
        if (endpoint == "login" && exchange.requestMethod == "POST") {
            val request = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val username = request.optString("username")
            val account = accounts[username]?.takeIf { it.password == request.optString("password") } ?: return 401 to ""
            if (account.disabled) return 403 to ""
            return 200 to JSONObject(issue(username)).put("account", account(username)).toString()
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val session = sessions[token]?.takeIf { it.expiresAt > now() } ?: return 401 to ""
        val account = accounts[session.username] ?: return 401 to ""
        if (account.disabled) return 403 to ""
        return when (endpoint) {
            "session" -> 200 to JSONObject().put("account", account(session.username)).put("platform", "android")
                .put("clientVersion", "1.3.1").put("expiresAt", session.expiresAt).put("refreshAfter", session.refreshAfter).toString()
            "refresh" -> {
                sessions.remove(token)
                200 to JSONObject(issue(session.username)).toString()
            }
            "logout" -> {
                sessions.remove(token)
                204 to ""
            }
            "bundle" -> conditional(exchange, account.bundle)
            else -> 404 to ""
        }
    }

    private fun issue(username: String): Map<String, Any> {
        val token = UUID.randomUUID().toString()
        val session = Session(username, now() + sessionSeconds, now() + refreshAfterSeconds)
        sessions[token] = session
        return mapOf("token" to token, "expiresAt" to session.expiresAt, "refreshAfter" to session.refreshAfter)
    }

    private fun account(username: String) = JSONObject().put("id", "u-$username").put("username", username).put("role", accounts.getValue(username).role)

    // The ETag is the bundle's hash, so a client that holds the current bundle gets 304.
    private fun conditional(exchange: HttpExchange, bundle: String): Pair<Int, String> {
        val etag = "\"" + MessageDigest.getInstance("SHA-256").digest(bundle.toByteArray()).take(8).joinToString("") { "%02x".format(it) } + "\""
        exchange.responseHeaders.add("ETag", etag)
        return if (exchange.requestHeaders.getFirst("If-None-Match") == etag) 304 to "" else 200 to bundle
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }

    companion object {
        /**
         * A bundle of nodes (id to UDP support; all have TCP), the first being the default: each node
         * gets a selector of its protocol outbounds under the entry selector, beside the route policies.
         */
        fun bundle(vararg nodes: Pair<String, Boolean>, revision: Long = 1, probeBase: String? = null): String {
            val outbounds = mutableListOf("""{"type":"selector","tag":"entry","outbounds":[${nodes.joinToString(",") { "\"node-${it.first}\"" }}]}""")
            for ((id, udp) in nodes) {
                val protocols = listOfNotNull("node-$id-auto", "node-$id-trojan-tcp", if (udp) "node-$id-hysteria2-udp" else null)
                outbounds += """{"type":"selector","tag":"node-$id","outbounds":[${protocols.joinToString(",") { "\"$it\"" }}]}"""
                protocols.forEach { outbounds += """{"type":"direct","tag":"$it"}""" }
            }
            outbounds += """{"type":"selector","tag":"cn-policy","outbounds":["direct","entry"]}"""
            outbounds += """{"type":"selector","tag":"final-policy","outbounds":["direct","entry"]}"""
            outbounds += """{"type":"direct","tag":"direct"}"""
            val config = """{"dns":{"rules":[{"rule_set":"geosite-cn","server":"cloudflare"},{"rule_set":"worldai-ads","server":"cloudflare"},""" +
                """{"rule_set":"worldai-lan","server":"cloudflare"}],"final":"cloudflare"},""" +
                """"route":{"rules":[{"rule_set":"worldai-ads","outbound":"direct"}]},"outbounds":[${outbounds.joinToString(",")}]}"""
            val items = nodes.joinToString(",") { (id, udp) ->
                """{"id":"$id","name":"Node ${id.uppercase()}","region":"${id.uppercase()}","supportsTcp":true,"supportsUdp":$udp""" +
                    (probeBase?.let { ""","probeUrl":"$it/ping/$id"""" } ?: "") + "}"
            }
            return """{"schemaVersion":1,"revision":$revision,"generatedAt":"2026-12-01T00:00:00Z","defaultNodeId":"${nodes.first().first}",""" +
                """"nodes":[$items],"singBox":$config}"""
        }
    }
}
