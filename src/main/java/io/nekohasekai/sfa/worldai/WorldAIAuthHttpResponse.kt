/*
 * Holds the status, body and headers of an HTTP reply.
 */
package io.nekohasekai.sfa.worldai

data class WorldAIAuthHttpResponse(
    val status: Int,
    val body: String,
    val headers: Map<String, String> = emptyMap(),
) {
    /**
     * Case-insensitive lookup that returns the first match in map order, or null.
     */
    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value
}
