/*
 * Checks for an app update by downloading a JSON manifest, parsing it with WorldAIAppUpdatePolicy
 * and turning the result into an UpdateInfo for a local version code and the device's ABIs. The
 * manifest source and the ABI list are constructor functions, so callers can pass their own
 * instead of the network fetch and Build.SUPPORTED_ABIS. Any exception from fetching or parsing is
 * logged and becomes null, which is the same result as a manifest that parses to null.
 */
package io.nekohasekai.sfa.vendor

import android.os.Build
import android.util.Log
import io.nekohasekai.sfa.update.UpdateInfo
import io.nekohasekai.sfa.worldai.WorldAIAppUpdatePolicy
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class WorldAIUpdateChecker(
    private val fetchManifest: () -> String = ::fetchOfficialManifest,
    private val supportedAbis: () -> List<String> = {
        runCatching { Build.SUPPORTED_ABIS.toList() }.getOrDefault(emptyList())
    },
) {
    fun check(localCode: Int = 1030100): UpdateInfo? =
        try {
            WorldAIAppUpdatePolicy.parse(fetchManifest())
                ?.toUpdateInfo(localCode, supportedAbis())
        } catch (e: Exception) {
            Log.w("WorldAIUpdate", "无法检查 Acme 应用更新", e)
            null
        }

    companion object {
        private const val MAX_MANIFEST_BYTES = 64 * 1024

        fun fetchOfficialManifest(): String {
            val connection = URL("https://connect.acme.example/downloads/android/latest.json")
                .openConnection() as HttpURLConnection
            connection.apply {
                requestMethod = "GET"
                connectTimeout = 10_000
                readTimeout = 10_000
                // Redirects are not followed, so a 3xx response fails the 200..299 check below.
                instanceFollowRedirects = false
                setRequestProperty("Accept", "application/json")
                setRequestProperty("User-Agent", "Acme-Connect/1.3.1")
            }
            try {
                val code = connection.responseCode
                if (code !in 200..299) throw IOException("HTTP $code")
                // contentLengthLong is -1 when the length is unknown, so this only rejects
                // declared sizes; the read loop enforces the limit otherwise.
                if (connection.contentLengthLong > MAX_MANIFEST_BYTES) {
                    throw IOException("manifest too large")
                }
                val bytes = connection.inputStream.use { input ->
                    val buffer = ByteArrayOutputStream()
                    val chunk = ByteArray(4096)
                    // Read at most one byte past the limit so an oversized body is detected
                    while (buffer.size() <= MAX_MANIFEST_BYTES) {
                        // With 65,000 bytes buffered, the request shrinks to 65,537 − 65,000 = 537
                        // bytes, so the buffer stops at 65,537, one byte over the limit.
                        val read = input.read(chunk, 0, minOf(chunk.size, MAX_MANIFEST_BYTES + 1 - buffer.size()))
                        if (read < 0) break
                        buffer.write(chunk, 0, read)
                    }
                    buffer.toByteArray()
                }
                // A 65,536-byte body passes, while 65,537 bytes means the body went past the
                // limit.
                if (bytes.size > MAX_MANIFEST_BYTES) throw IOException("manifest too large")
                return String(bytes, Charsets.UTF_8)
            } finally {
                connection.disconnect()
            }
        }
    }
}
