/*
 * A download yields either a body with its ETag or a not-modified result carrying only the ETag.
 */
package io.nekohasekai.sfa.worldai

sealed interface WorldAIDownloadResponse {
    val etag: String?

    data class Content(
        val body: String,
        override val etag: String?,
    ) : WorldAIDownloadResponse

    data class NotModified(override val etag: String?) : WorldAIDownloadResponse
}
