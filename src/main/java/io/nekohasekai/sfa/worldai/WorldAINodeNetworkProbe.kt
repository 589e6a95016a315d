/*
 * Times one HTTP GET to a node's probe URL on the IO dispatcher and reports the latency in
 * milliseconds or a fixed error, both tagged with the current network path.
 */
package io.nekohasekai.sfa.worldai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

class WorldAINodeNetworkProbe : WorldAINodeProbe {
    override suspend fun run(descriptor: NodeDescriptor): WorldAINodeDiagnostic = withContext(Dispatchers.IO) {
        // Without a probe URL, nothing is sent.
        val probeUrl = descriptor.probeUrl ?: return@withContext WorldAINodeDiagnostic(
            error = "Node latency endpoint is unavailable",
            path = WorldAINodeDiagnosticPath.CurrentNetworkPath
        )
        runCatching {
            // Timing spans from opening the connection to reading the status code, so 142,000,000
            // ns elapsed reports 142 ms.
            val startedAt = System.nanoTime()
            val connection = URL(probeUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            // Redirects are not followed, so a 3xx status counts as success.
            connection.instanceFollowRedirects = false
            connection.setRequestProperty("User-Agent", "WorldAI-Connect/1.3.1")
            try {
                val response = connection.responseCode
                // A status outside 200..399 throws, and getOrElse turns that, or any timeout, into
                // the generic failure result.
                check(response in 200..399) {
                    "HTTP " + connection.responseCode
                }
                WorldAINodeDiagnostic(
                    latencyMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startedAt),
                    path = WorldAINodeDiagnosticPath.CurrentNetworkPath
                )
            } finally {
                connection.disconnect()
            }
        }.getOrElse {
            WorldAINodeDiagnostic(
                error = "Node latency test failed",
                path = WorldAINodeDiagnosticPath.CurrentNetworkPath
            )
        }
    }
}
