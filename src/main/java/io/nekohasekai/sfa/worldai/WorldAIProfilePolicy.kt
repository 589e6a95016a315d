package io.nekohasekai.sfa.worldai

import java.net.URI

/** Which profile is the client's managed subscription profile, and which subscription URLs it takes. */
object WorldAIProfilePolicy {
    const val MANAGED_PROFILE_NAME = "WorldAI 订阅"
    private const val OFFICIAL_SUBSCRIPTION_HOST = "connect.example"

    /** Returns the trimmed URL, or throws when it is not an http(s) URL with a host. */
    fun validateSubscriptionUrl(url: String): String {
        val trimmed = url.trim()
        val uri = runCatching { URI(trimmed) }.getOrNull()
        require(uri != null && uri.scheme?.lowercase() in setOf("http", "https") && !uri.host.isNullOrBlank()) {
            "订阅地址无效"
        }
        return trimmed
    }

    /** A plain-http URL of the official subscription host moves to https; any other URL is kept. */
    fun migrateOfficialLegacySubscriptionUrl(url: String): String {
        val uri = runCatching { URI(url) }.getOrNull() ?: return url
        if (uri.scheme != "http" || uri.host != OFFICIAL_SUBSCRIPTION_HOST) return url
        return "https" + url.substring("http".length)
    }

    /** The profile the client created under its own name, or one fetched from the official host. */
    fun isManaged(name: String, remoteURL: String): Boolean =
        name == MANAGED_PROFILE_NAME || runCatching { URI(remoteURL).host }.getOrNull() == OFFICIAL_SUBSCRIPTION_HOST
}
