/*
 * Holds a login token, its timing values, and the account.
 */
package io.nekohasekai.sfa.worldai

data class WorldAILoginResponse(
    val token: String,
    val expiresAt: Long,
    val refreshAfter: Long,
    val account: WorldAIAccount,
)
