/*
 * Suspends while the account gateway syncs, returning what sync yields.
 */
package io.nekohasekai.sfa.worldai

suspend fun runAccountSync(
    gateway: WorldAIAccountGateway,
) = gateway.sync()
