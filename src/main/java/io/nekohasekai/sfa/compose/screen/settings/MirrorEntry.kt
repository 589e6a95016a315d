/*
 * Holds one mirror's URL, name and country; isCustom defaults to false.
 */
package io.nekohasekai.sfa.compose.screen.settings

data class MirrorEntry(
    val url: String,
    val name: String,
    val country: String,
    val isCustom: Boolean = false,
)
