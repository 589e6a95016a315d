/*
 * Records where configuration comes from, marked by its kind, with optional account expiry,
 * refresh time, etag, legacy URL and login flag. Factories build unconfigured, legacy URL and
 * account sources, each setting only the fields that kind uses and leaving the rest null or false.
 */
package io.nekohasekai.sfa.worldai

data class WorldAIConfigSource(
    val kind: WorldAIConfigSourceKind,
    val username: String? = null,
    val expiresAt: Long? = null,
    val refreshAfter: Long? = null,
    val etag: String? = null,
    val legacyUrl: String? = null,
    val needsLogin: Boolean = false,
) {
    companion object {
        fun unconfigured(): WorldAIConfigSource = WorldAIConfigSource(WorldAIConfigSourceKind.Unconfigured)

        fun legacy(url: String): WorldAIConfigSource = WorldAIConfigSource(
            kind = WorldAIConfigSourceKind.Legacy,
            legacyUrl = url,
        )

        /**
         * The etag may be null, and needsLogin defaults to false.
         */
        fun account(
            username: String,
            expiresAt: Long,
            refreshAfter: Long,
            etag: String?,
            needsLogin: Boolean = false,
        ): WorldAIConfigSource = WorldAIConfigSource(
            kind = WorldAIConfigSourceKind.Account,
            username = username,
            expiresAt = expiresAt,
            refreshAfter = refreshAfter,
            etag = etag,
            needsLogin = needsLogin,
        )
    }

    /**
     * A failed account install returns this same instance unchanged.
     */
    fun afterFailedAccountInstall(): WorldAIConfigSource = this
}
