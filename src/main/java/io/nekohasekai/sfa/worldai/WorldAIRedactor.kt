package io.nekohasekai.sfa.worldai

import java.net.URI

/**
 * Masks URLs and credential values found in free text.
 */
object WorldAIRedactor {
    private val urlPattern = Regex("(?i)https?://[^\\s]+")
    private val jsonSecretPattern = Regex(
        "(?i)(\"(?:password|token|uuid|authorization|secret|access_token)\"\\s*:\\s*\")([^\"]*)(\")",
    )
    private val assignedSecretPattern = Regex(
        "(?i)\\b(password|token|uuid|authorization|secret|access_token)\\s*=\\s*([^\\s,&]+)",
    )

    fun redact(input: String): String {
        // URLs are masked first. The rebuilt URL keeps only scheme, host, port and path, so query
        // strings are gone before the key=value pass runs.
        var redacted = urlPattern.replace(input) { maskSubscriptionUrl(it.value) }
        // For example, "password":"abc" becomes "password":"***".
        redacted = jsonSecretPattern.replace(redacted, "$1***$3")
        // For example, token=abc becomes token=***. The value ends at whitespace, a comma or an
        // ampersand.
        return assignedSecretPattern.replace(redacted, "$1=***")
    }

    fun maskSubscriptionUrl(url: String): String = runCatching {
        val uri = URI(url)
        val parts = (uri.rawPath ?: "").split('/').toMutableList()
        // Hide the path segment that follows "sub".
        val subIndex = parts.indexOf("sub")
        // A "sub" that is the last segment has nothing after it and is left as it is.
        if (subIndex >= 0 && subIndex + 1 < parts.size) {
            parts[subIndex + 1] = "***"
        }
        // User info, query and fragment are not carried over, so any credentials in them are
        // dropped.
        URI(uri.scheme, null, uri.host, uri.port, parts.joinToString("/"), null, null).toASCIIString()
    }.getOrElse {
        // Any parse failure returns this fixed text in place of the input URL.
        "\u5df2\u9690\u85cf\u8ba2\u9605\u5730\u5740"
    }
}
