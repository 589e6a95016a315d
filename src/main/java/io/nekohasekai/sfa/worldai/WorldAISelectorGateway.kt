package io.nekohasekai.sfa.worldai

/**
 * Suspending call; the Continuation parameter carries the result back to the caller.
 */
fun interface WorldAISelectorGateway {
    suspend fun select(groupTag: String, outboundTag: String)
}

/**
 * Suspending call; the Continuation parameter carries the result back to the caller.
 */
fun interface WorldAIVpnSafetyStopper {
    suspend fun stop()
}
