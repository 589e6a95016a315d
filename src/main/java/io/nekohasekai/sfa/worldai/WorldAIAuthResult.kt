/*
 * Auth outcomes: Success, Unchanged and NeedsLogin carry a config source, Retained and Failed only
 * a message, and Disabled carries nothing.
 */
package io.nekohasekai.sfa.worldai

sealed interface WorldAIAuthResult {
    data class Success(val source: WorldAIConfigSource) : WorldAIAuthResult

    data class Unchanged(val source: WorldAIConfigSource) : WorldAIAuthResult

    data class Retained(val message: String) : WorldAIAuthResult

    data class NeedsLogin(val source: WorldAIConfigSource) : WorldAIAuthResult

    data object Disabled : WorldAIAuthResult

    data class Failed(val message: String) : WorldAIAuthResult
}
