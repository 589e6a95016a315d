/*
 * Wraps configuration text as a value; the content may be null.
 */
package io.nekohasekai.sfa.worldai

data class WorldAIConfigSnapshot(
    val content: String?,
)
