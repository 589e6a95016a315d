/*
 * Configures the subscription at remoteUrl, passing the model's current service-running state.
 */
package io.nekohasekai.sfa.worldai

internal suspend fun WorldAIProfileGateway.configureSubscription(
    remoteUrl: String,
    model: WorldAIClientViewModel,
): WorldAIProfileActionResult = configure(remoteUrl, model.serviceRunning())
