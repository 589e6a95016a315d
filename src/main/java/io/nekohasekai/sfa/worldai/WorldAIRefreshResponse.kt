/*
 * Holds a token returned by a refresh, with its expiry and refresh-after values.
 */
package io.nekohasekai.sfa.worldai

data class WorldAIRefreshResponse(
    val token: String,
    val expiresAt: Long,
    val refreshAfter: Long,
)
