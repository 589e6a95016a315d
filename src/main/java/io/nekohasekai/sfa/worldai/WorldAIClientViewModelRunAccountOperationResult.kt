package io.nekohasekai.sfa.worldai

/**
 * Runs the action against this gateway and returns its Result as is.
 */
internal suspend fun <T : Any> WorldAIAccountGateway.runAccountOperation(
    action: suspend WorldAIAccountGateway.() -> Result<T>,
): Result<T> = action()
