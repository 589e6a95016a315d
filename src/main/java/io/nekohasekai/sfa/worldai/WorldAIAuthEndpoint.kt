/*
 * Builds and checks client auth URLs against one fixed HTTPS origin and a five-name path
 * allowlist: url composes an allowed URL, and validate rejects any URL that differs from that
 * exact form.
 */
package io.nekohasekai.sfa.worldai

import java.net.URI

internal object WorldAIAuthEndpoint {
    private const val BASE = "https://connect.service.example/client/api/"
    private val allowed = setOf("login", "session", "refresh", "logout", "bundle")

    fun url(path: String): String {
        require(path in allowed) { "Client auth endpoint is not allowed" }
        return BASE + path
    }

    /**
     * Every failure, including a URI parse error, surfaces as IllegalArgumentException from the
     * first check that fails.
     */
    fun validate(value: String, path: String) {
        require(path in allowed) { "Client auth endpoint is not allowed" }
        val uri = runCatching { URI(value) }.getOrElse { throw IllegalArgumentException("Client auth endpoint is invalid") }
        if (uri.scheme != "https") throw IllegalArgumentException("Client auth endpoint must use HTTPS")
        if (uri.host != "connect.service.example") throw IllegalArgumentException("Client auth endpoint origin is not allowed")
        // A port of -1 means the URL named none, so only the default or an explicit 443 passes.
        if (uri.port != -1 && uri.port != 443) throw IllegalArgumentException("Client auth endpoint port is not allowed")
        if (uri.rawUserInfo != null) throw IllegalArgumentException("Client auth endpoint userinfo is not allowed")
        // Exact raw match, so a trailing slash or percent-encoded path is rejected.
        if (uri.rawPath != "/client/api/$path") throw IllegalArgumentException("Client auth endpoint path is not allowed")
        if (uri.rawQuery != null || uri.rawFragment != null) {
            throw IllegalArgumentException("Client auth endpoint overrides are not allowed")
        }
    }
}
