/*
 * Holds session timing in seconds and decides when a refresh is due.
 */
package io.nekohasekai.sfa.worldai

data class WorldAIAuthSession(
    val account: WorldAIAccount,
    val platform: String,
    val clientVersion: String,
    val expiresAt: Long,
    val refreshAfter: Long,
) {
    /**
     * Due at refreshAfter, or once fewer than 15 days (1,296,000 s) remain before expiresAt,
     * whichever comes first.
     */
    fun shouldRefresh(nowSeconds: Long): Boolean = nowSeconds >= refreshAfter ||
        nowSeconds > expiresAt - REFRESH_WINDOW_SECONDS

    companion object {
        const val REFRESH_WINDOW_SECONDS = 15L * 24 * 60 * 60
    }
}
