package io.nekohasekai.sfa.worldai

/**
 * Returns the gateway's result unchanged; nothing is caught or retried here.
 */
internal suspend fun WorldAIAccountGateway.logoutAccount(): WorldAIAuthResult = logout()
