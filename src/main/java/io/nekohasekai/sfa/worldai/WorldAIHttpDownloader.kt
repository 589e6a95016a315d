/*
 * Runs blocking HttpURLConnection requests inside suspendCancellableCoroutine for two callers: a
 * conditional subscription GET that uses ETags, and an auth transport that returns the status,
 * body and headers. Each call registers a cancellation handler that disconnects the connection,
 * and each one disconnects again in finally. Body reads call ensureActive between chunks. A result
 * or error is delivered only while the continuation is still active, so a cancelled call is never
 * resumed twice.
 */
package io.nekohasekai.sfa.worldai

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

class WorldAIHttpDownloader(
    private val connectTimeoutMs: Int = 15_000,
    private val readTimeoutMs: Int = 15_000,
) : WorldAISubscriptionDownloader, WorldAIAuthTransport {

    /**
     * A 304 returns NotModified with the server's ETag, or the caller's etag when the header is
     * absent. A 2xx reads the body. Any other code throws an IOException, which the catch below
     * passes on through resumeWithException.
     */
    override suspend fun fetch(url: String, etag: String?): WorldAIDownloadResponse = suspendCancellableCoroutine { continuation ->
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = connectTimeoutMs
            readTimeout = readTimeoutMs
            // Redirects are followed here, but execute turns them off.
            instanceFollowRedirects = true
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "WorldAI-Connect/1.3.1")
            if (!etag.isNullOrBlank()) setRequestProperty("If-None-Match", etag)
        }
        // Disconnecting from the cancellation handler interrupts a blocked connect or read so the
        // calling thread can return.
        continuation.invokeOnCancellation { connection.disconnect() }
        // If the coroutine was already cancelled, it has been resumed with CancellationException,
        // so no request is sent.
        if (!continuation.isActive) return@suspendCancellableCoroutine
        try {
            val code = connection.responseCode
            val responseEtag = connection.getHeaderField("ETag")
            if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                continuation.resume(WorldAIDownloadResponse.NotModified(responseEtag ?: etag))
            } else if (code in 200..299) {
                // A cancellation between chunks throws here, and the continuation is already
                // inactive, so the catch does not resume it.
                val body = readUtf8(connection) { continuation.context.ensureActive() }
                continuation.resume(WorldAIDownloadResponse.Content(body, responseEtag))
            } else {
                throw IOException("订阅服务返回 HTTP $code")
            }
        } catch (error: Throwable) {
            if (continuation.isActive) continuation.resumeWithException(error)
        } finally {
            connection.disconnect()
        }
    }

    override suspend fun execute(request: WorldAIAuthHttpRequest): WorldAIAuthHttpResponse = suspendCancellableCoroutine { continuation ->
        val connection = (URL(request.url).openConnection() as HttpURLConnection).apply {
            requestMethod = request.method
            connectTimeout = connectTimeoutMs
            readTimeout = readTimeoutMs
            // Redirects are not followed, so the caller receives 3xx responses and their Location
            // header itself.
            instanceFollowRedirects = false
            request.headers.forEach { (name, value) -> setRequestProperty(name, value) }
            // doOutput has to be set before the connection opens, or the body write below fails.
            if (request.body != null) doOutput = true
        }
        continuation.invokeOnCancellation { connection.disconnect() }
        if (!continuation.isActive) return@suspendCancellableCoroutine
        try {
            // The body is written before responseCode is read, because reading the status sends
            // the request.
            request.body?.let { body ->
                connection.outputStream.use { stream -> stream.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val body = readResponseBody(connection) { continuation.context.ensureActive() }
            val headers = buildMap {
                // The status line appears under a null key and is skipped. Repeated headers are
                // joined, so Set-Cookie values a=1 and b=2 become "a=1, b=2".
                connection.headerFields.forEach { (name, values) ->
                    if (name != null) put(name, values.orEmpty().joinToString(", "))
                }
            }
            continuation.resume(WorldAIAuthHttpResponse(code, body, headers))
        } catch (error: Throwable) {
            if (continuation.isActive) continuation.resumeWithException(error)
        } finally {
            connection.disconnect()
        }
    }

    private fun readResponseBody(
        connection: HttpURLConnection,
        checkActive: () -> Unit,
    ): String {
        // For a 400 or higher the error stream is read, so error bodies come back as data rather
        // than as exceptions. A null stream yields "".
        val stream = if (connection.responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
            connection.errorStream
        } else {
            connection.inputStream
        } ?: return ""
        return InputStreamReader(stream, Charsets.UTF_8).use { reader ->
            StringBuilder().apply {
                val buffer = CharArray(DEFAULT_CHUNK_SIZE)
                while (true) {
                    checkActive()
                    val read = reader.read(buffer)
                    if (read < 0) break
                    append(buffer, 0, read)
                }
                // This final check catches a cancellation that arrived during the last read.
                checkActive()
            }.toString()
        }
    }

    private fun readUtf8(
        connection: HttpURLConnection,
        checkActive: () -> Unit,
    ): String {
        // Only the normal input stream is read, which is enough because fetch calls this only for
        // 2xx codes.
        return InputStreamReader(connection.inputStream, Charsets.UTF_8).use { reader ->
            StringBuilder().apply {
                val buffer = CharArray(DEFAULT_CHUNK_SIZE)
                while (true) {
                    checkActive()
                    val read = reader.read(buffer)
                    if (read < 0) break
                    append(buffer, 0, read)
                }
                checkActive()
            }.toString()
        }
    }

    private companion object {
        /**
         * Up to 8192 characters are read between cancellation checks.
         */
        const val DEFAULT_CHUNK_SIZE = 8 * 1024
    }
}
