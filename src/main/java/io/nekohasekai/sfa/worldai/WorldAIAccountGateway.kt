package io.nekohasekai.sfa.worldai

/** The account side of the client, as the view model uses it (WorldAIAndroidAccountGateway). */
interface WorldAIAccountGateway {
    fun source(): WorldAIConfigSource

    fun markLegacy(config: String)

    suspend fun hasManagedProfile(): Boolean

    suspend fun login(username: String, password: String): WorldAIAuthResult

    suspend fun logout(): WorldAIAuthResult

    suspend fun refreshSession(): WorldAIAuthResult

    suspend fun sync(): WorldAIAuthResult

    suspend fun profileInfo(): WorldAIProfileInfo?

    fun accountRole(): String?
}

/** The subscription-URL side of the client (WorldAIAndroidProfileGateway). */
interface WorldAIProfileGateway {
    suspend fun configure(url: String, persist: Boolean): WorldAIProfileActionResult

    suspend fun load(url: String): WorldAIProfileInfo

    suspend fun refresh(force: Boolean): WorldAIProfileActionResult
}
