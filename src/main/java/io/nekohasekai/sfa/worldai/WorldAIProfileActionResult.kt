/*
 * Pairs updated profile info with the subscription result of one action.
 */
package io.nekohasekai.sfa.worldai

data class WorldAIProfileActionResult(
    val info: WorldAIProfileInfo,
    val result: WorldAISubscriptionResult
)
