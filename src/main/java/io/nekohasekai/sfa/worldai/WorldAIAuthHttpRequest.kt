/*
 * Value holding one HTTP call; the body stays null when none is sent.
 */
package io.nekohasekai.sfa.worldai

data class WorldAIAuthHttpRequest(
    val method: String,
    val url: String,
    val headers: Map<String, String>,
    val body: String? = null,
)
