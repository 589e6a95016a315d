package io.nekohasekai.sfa.worldai

/** The signed-in account as the auth API reports it on login and session. */
data class WorldAIAccount(
    val id: String,
    val username: String,
    val role: String,
)

/** Pairs a message with its kind, like WorldAISubscriptionFeedback. */
data class WorldAIAccountFeedback(
    val kind: WorldAIAccountFeedbackKind,
    val message: String,
)

/** Outcome of installing an account bundle; Installed and Unchanged carry the bundle's etag. */
sealed interface WorldAIAccountInstallResult {
    data class Installed(val etag: String?) : WorldAIAccountInstallResult

    data class Unchanged(val etag: String?) : WorldAIAccountInstallResult

    data class Failed(val message: String) : WorldAIAccountInstallResult
}
