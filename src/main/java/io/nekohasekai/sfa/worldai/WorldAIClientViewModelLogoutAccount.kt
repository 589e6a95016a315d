package io.nekohasekai.sfa.worldai

/**
 * Returns the gateway's Result unchanged; nothing is caught or retried here.
 */
internal suspend fun WorldAIAccountGateway.logoutAccount(): Result<Unit> = logout()
