/*
 * Pairs a chosen tab index with whether that initial choice was applied.
 */
package io.nekohasekai.sfa.worldai.ui

internal data class WorldAIInitialTabDecision(
    val selectedTab: Int,
    val applied: Boolean,
)
