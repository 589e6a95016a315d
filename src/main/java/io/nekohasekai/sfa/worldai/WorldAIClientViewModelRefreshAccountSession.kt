package io.nekohasekai.sfa.worldai

/**
 * Failures surface only through the returned result; no retry happens here.
 */
internal suspend fun WorldAIAccountGateway.refreshAccountSession(): WorldAIAuthResult = refreshSession()
