/*
 * Pairs a subscription feedback kind with the message text that goes with it.
 */
package io.nekohasekai.sfa.worldai

data class WorldAISubscriptionFeedback(
    val kind: WorldAISubscriptionFeedbackKind,
    val message: String,
)
