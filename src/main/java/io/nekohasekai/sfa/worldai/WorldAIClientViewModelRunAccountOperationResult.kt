package io.nekohasekai.sfa.worldai

/**
 * Runs the action against this gateway and returns its result as is.
 */
internal suspend fun <T : Any> WorldAIAccountGateway.runAccountOperation(
    action: suspend WorldAIAccountGateway.() -> T,
): T = action()
