/*
 * Defines the route modes, each keyed by a tag string; fromTag returns null for any unknown tag.
 */
package io.nekohasekai.sfa.worldai

enum class WorldAIRoute(val tag: String, val label: String) {
    Rules("rules", "规则分流"),
    Global("global", "全局代理"),
    Direct("direct", "全部直连"),
    ;

    companion object {
        fun fromTag(tag: String): WorldAIRoute? = entries.firstOrNull { it.tag == tag }
    }
}
