/*
 * Represents a bundle reply as either a body with its etag, or not-modified with only an etag.
 */
package io.nekohasekai.sfa.worldai

sealed interface WorldAIAuthBundleResponse {
    val etag: String?

    data class Content(
        val body: String,
        override val etag: String?,
    ) : WorldAIAuthBundleResponse

    data class NotModified(override val etag: String?) : WorldAIAuthBundleResponse
}
