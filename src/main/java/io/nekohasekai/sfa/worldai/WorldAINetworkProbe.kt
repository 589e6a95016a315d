/*
 * Times two GET requests for diagnostics: one to the subscription URL, then one to a fixed 204
 * endpoint. run performs both on the IO dispatcher and turns a failure into a
 * WorldAIDiagnosticResult error. The second request is made only when the first succeeds.
 */
package io.nekohasekai.sfa.worldai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

class WorldAINetworkProbe(
    private val subscriptionUrl: () -> String?,
) : WorldAIProbe {

    // Returns the round-trip time in milliseconds, or null when the request fails.
    private fun measureRequest(target: String): Long? = runCatching {
        // Timing starts before connecting, so it covers connection, redirects, the status line and
        // one read of up to 256 bytes. Connect and read are each capped at 8 seconds.
        val start = System.nanoTime()
        val connection = (URL(target).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 8_000
            readTimeout = 8_000
            instanceFollowRedirects = true
            setRequestProperty("User-Agent", "WorldAI-Connect/1.3.1")
        }
        try {
            val status = connection.responseCode
            // check throws for any status outside 200..399. runCatching turns that, and any IO
            // error, into null.
            check(status in 200..399) { "HTTP $status" }
            connection.inputStream.use { input -> input.read(ByteArray(256)) }
            (System.nanoTime() - start) / 1_000_000L
        } finally {
            connection.disconnect()
        }
    }.getOrNull()

    override suspend fun run(): WorldAIDiagnosticResult = withContext(Dispatchers.IO) {
        val url = subscriptionUrl() ?: ""
        if (url.isBlank()) {
            return@withContext WorldAIDiagnosticResult(error = "请先配置订阅")
        }

        val directLatency = measureRequest(url)
            ?: return@withContext WorldAIDiagnosticResult(error = "订阅服务连接失败")
        val vpnLatency = measureRequest("https://cp.cloudflare.com/generate_204")
        if (vpnLatency == null) {
            WorldAIDiagnosticResult(subscriptionMs = directLatency, error = "VPN 出口连接失败")
        } else {
            WorldAIDiagnosticResult(subscriptionMs = directLatency, outboundMs = vpnLatency)
        }
    }
}
