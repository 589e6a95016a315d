package io.nekohasekai.sfa.worldai

import java.io.IOException

/**
 * Token-based calls take the stored token. login takes credentials, and bundle also takes an etag.
 */
interface WorldAIAuthApi {
    suspend fun bundle(token: String, etag: String?): WorldAIAuthBundleResponse

    suspend fun login(username: String, password: String): WorldAILoginResponse

    suspend fun logout(token: String)

    suspend fun refresh(token: String): WorldAIRefreshResponse

    suspend fun session(token: String): WorldAIAuthSession
}

fun interface WorldAIAuthTransport {
    /**
     * Transport failures surface as the declared IOException.
     */
    @Throws(IOException::class)
    suspend fun execute(request: WorldAIAuthHttpRequest): WorldAIAuthHttpResponse
}

/**
 * Suspending operations take a continuation. snapshot is the only synchronous call.
 */
interface WorldAIAccountConfigInstaller {
    suspend fun install(content: WorldAIAuthBundleResponse.Content): WorldAIAccountInstallResult

    @Throws(IOException::class)
    suspend fun restore(snapshot: WorldAIAccountRuntimeSnapshot)

    fun snapshot(): WorldAIAccountRuntimeSnapshot

    suspend fun stop()
}
