package io.nekohasekai.sfa.worldai

/**
 * Failures surface only through the returned Result; no retry happens here.
 */
internal suspend fun WorldAIAccountGateway.refreshAccountSession(): Result<Unit> = refreshSession()
