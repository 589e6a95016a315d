/*
 * Closed set of auth failures, covering network errors, missing authentication, a disabled
 * account, blocked redirects, HTTP status errors and malformed responses, each with a fixed or
 * supplied message.
 */
package io.nekohasekai.sfa.worldai

internal sealed class WorldAIAuthException(message: String) : Exception(message) {
    class Network(message: String) : WorldAIAuthException(message)
    class Unauthorized : WorldAIAuthException("Authentication required")
    class Disabled : WorldAIAuthException("Account is disabled")
    class RedirectBlocked : WorldAIAuthException("Redirect blocked")
    class Server(val status: Int) : WorldAIAuthException("Client service returned HTTP $status")
    class InvalidResponse(message: String) : WorldAIAuthException(message)
}
