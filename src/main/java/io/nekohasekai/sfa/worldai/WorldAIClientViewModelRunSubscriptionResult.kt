/*
 * Runs the suspending action with the gateway as receiver, returning its result.
 */
package io.nekohasekai.sfa.worldai

suspend fun <T> runSubscriptionResult(
    action: suspend WorldAIProfileGateway.() -> T,
    gateway: WorldAIProfileGateway,
): T = gateway.action()
