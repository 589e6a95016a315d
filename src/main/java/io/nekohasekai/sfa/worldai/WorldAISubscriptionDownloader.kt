package io.nekohasekai.sfa.worldai

import java.io.IOException

/**
 * Suspending fetch of url with etag. It may throw IOException.
 */
fun interface WorldAISubscriptionDownloader {
    @Throws(IOException::class)
    suspend fun fetch(url: String, etag: String?): WorldAIDownloadResponse
}

/**
 * Suspending call; the Continuation parameter carries the result back to the caller.
 */
fun interface WorldAIServiceReloader {
    suspend fun reload()
}
