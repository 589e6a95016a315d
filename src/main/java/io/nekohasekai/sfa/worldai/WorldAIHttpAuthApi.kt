/*
 * Implements the auth API over HTTP. The login, logout, refresh, session and bundle calls each
 * build a request through execute, which adds the standard headers, sends it through the injected
 * transport, and turns transport failures and redirects into auth exceptions. A non-2xx status
 * becomes a typed exception through statusException, except that bundle treats 304 as a cache hit.
 * Successful JSON bodies are parsed into response models by strict required-field helpers, so a
 * missing, blank or non-numeric field surfaces as InvalidResponse rather than a default value.
 */
package io.nekohasekai.sfa.worldai

import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * clientVersion is sent both in the login body and in every User-Agent header.
 */
class WorldAIHttpAuthApi(
    private val transport: WorldAIAuthTransport,
    private val clientVersion: String,
) : WorldAIAuthApi {

    override suspend fun login(
        username: String,
        password: String,
    ): WorldAILoginResponse {
        // Building the body through JsonObject escapes quotes or control characters in the
        // credentials, and platform is always sent as android.
        val body = JsonObject(
            mapOf(
                "username" to JsonPrimitive(username),
                "password" to JsonPrimitive(password),
                "platform" to JsonPrimitive("android"),
                "clientVersion" to JsonPrimitive(clientVersion),
            ),
        ).toString()
        val response = execute(
            method = "POST",
            path = "login",
            body = body,
        )
        // The status is checked before parsing, so an error body is never handed to the login
        // parser.
        requireSuccess(response)
        return parseLogin(response.body)
    }

    override suspend fun logout(token: String) {
        val response = execute(
            method = "POST",
            path = "logout",
            token = token,
        )
        requireSuccess(response)
    }

    override suspend fun refresh(token: String): WorldAIRefreshResponse {
        val response = execute(
            method = "POST",
            path = "refresh",
            token = token,
        )
        requireSuccess(response)
        val root = parseObject(response.body)
        return WorldAIRefreshResponse(
            token = requiredString(root, "token"),
            expiresAt = requiredLong(root, "expiresAt"),
            refreshAfter = requiredLong(root, "refreshAfter"),
        )
    }

    override suspend fun session(token: String): WorldAIAuthSession {
        val response = execute(
            method = "GET",
            path = "session",
            token = token,
        )
        requireSuccess(response)
        val root = parseObject(response.body)
        return WorldAIAuthSession(
            account = parseAccount(requiredObject(root, "account")),
            platform = requiredString(root, "platform"),
            clientVersion = requiredString(root, "clientVersion"),
            expiresAt = requiredLong(root, "expiresAt"),
            refreshAfter = requiredLong(root, "refreshAfter"),
        )
    }

    /**
     * When etag is given, it is sent as If-None-Match so the server can answer 304 instead of
     * resending the bundle.
     */
    override suspend fun bundle(
        token: String,
        etag: String?,
    ): WorldAIAuthBundleResponse {
        val response = execute(
            method = "GET",
            path = "bundle",
            token = token,
            etag = etag,
        )
        return when {
            response.status == 304 -> {
                // If the 304 carries no ETag header, the caller's etag is kept so the cached copy
                // stays identified.
                WorldAIAuthBundleResponse.NotModified(response.header("ETag") ?: etag)
            }
            // A 304 gets past the redirect check in execute, so it must be handled above this
            // general non-2xx test.
            response.status !in 200..299 -> {
                throw statusException(response.status)
            }
            else -> WorldAIAuthBundleResponse.Content(
                body = response.body,
                etag = response.header("ETag"),
            )
        }
    }

    private suspend fun execute(
        method: String,
        path: String,
        token: String? = null,
        body: String? = null,
        etag: String? = null,
    ): WorldAIAuthHttpResponse {
        val url = WorldAIAuthEndpoint.url(path)
        WorldAIAuthEndpoint.validate(url, path)
        val headers = buildMap {
            put("Accept", "application/json")
            put("User-Agent", "WorldAI-Connect/$clientVersion")
            // Content-Type is added only when there is a body, so logout, refresh and the GET
            // calls send none.
            if (body != null) put("Content-Type", "application/json")
            if (token != null) put("Authorization", "Bearer $token")
            if (etag != null) put("If-None-Match", etag)
        }
        val response = try {
            transport.execute(
                WorldAIAuthHttpRequest(
                    method = method,
                    url = url,
                    headers = headers,
                    body = body,
                ),
            )
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: WorldAIAuthException) {
            // Auth exceptions raised by the transport pass through unchanged instead of being
            // wrapped again.
            throw error
        } catch (error: Exception) {
            // Other failures are wrapped with their message passed through redactAuth, and a fixed
            // text is used when the exception has no message.
            throw WorldAIAuthException.Network(
                (error.message ?: "Network request failed").redactAuth(),
            )
        }
        // Any 3xx other than 304 is rejected instead of returned, so a 302 throws RedirectBlocked
        // and callers never parse a redirect body, while 304 is left for bundle.
        if (response.status in 300..399 && response.status != 304) {
            throw WorldAIAuthException.RedirectBlocked()
        }
        return response
    }

    private fun requireSuccess(response: WorldAIAuthHttpResponse) {
        if (response.status !in 200..299) {
            throw statusException(response.status)
        }
    }

    /**
     * Maps 401 to Unauthorized, 403 to Disabled and 500 to 599 to Server, and any other status,
     * such as 404 or 429, to InvalidResponse.
     */
    private fun statusException(status: Int): WorldAIAuthException {
        return when (status) {
            401 -> WorldAIAuthException.Unauthorized()
            403 -> WorldAIAuthException.Disabled()
            in 500..599 -> WorldAIAuthException.Server(status)
            else -> WorldAIAuthException.InvalidResponse(
                "Client service returned HTTP $status",
            )
        }
    }

    private fun parseLogin(body: String): WorldAILoginResponse {
        val root = parseObject(body)
        return WorldAILoginResponse(
            token = requiredString(root, "token"),
            expiresAt = requiredLong(root, "expiresAt"),
            refreshAfter = requiredLong(root, "refreshAfter"),
            account = parseAccount(requiredObject(root, "account")),
        )
    }

    /**
     * Any parse failure, including valid JSON that is not an object (such as an array), becomes
     * InvalidResponse.
     */
    private fun parseObject(body: String): JsonObject = try {
        worldAIJson.parseToJsonElement(body).jsonObject
    } catch (_: Throwable) {
        throw WorldAIAuthException.InvalidResponse("Client auth JSON is invalid")
    }

    private fun parseAccount(root: JsonObject): WorldAIAccount = WorldAIAccount(
        id = requiredString(root, "id"),
        username = requiredString(root, "username"),
        role = requiredString(root, "role"),
    )

    private fun requiredObject(
        root: JsonObject,
        key: String,
    ): JsonObject = try {
        // getValue throws on a missing key and jsonObject throws on a non-object value, and both
        // become the same missing-key error.
        root.getValue(key).jsonObject
    } catch (_: Throwable) {
        throw WorldAIAuthException.InvalidResponse("Client auth JSON is missing $key")
    }

    private fun requiredString(
        root: JsonObject,
        key: String,
    ): String {
        // A JSON null becomes null here, and a number or boolean yields its text, so 42 gives
        // "42".
        val value = root[key]?.jsonPrimitive?.takeIf { it !is JsonNull }?.content
        // Blank strings count as missing, so "token": "  " is rejected just like an absent token.
        if (value.isNullOrBlank()) {
            throw WorldAIAuthException.InvalidResponse("Client auth JSON is missing $key")
        }
        return value
    }

    /**
     * The value passes through requiredString first, so bare and quoted numbers both work: 1700 or
     * "1700" give 1700. "12.5" throws the invalid error, and a blank value throws the missing
     * error.
     */
    private fun requiredLong(
        root: JsonObject,
        key: String,
    ): Long = requiredString(root, key).toLongOrNull()
        ?: throw WorldAIAuthException.InvalidResponse("Client auth JSON has invalid $key")
}
