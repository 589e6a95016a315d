/*
 * Lists the entries, each pairing a tag string with a display label, and finds one by its tag.
 */
package io.nekohasekai.sfa.worldai

enum class WorldAIEntry(
    val tag: String,
    val label: String,
) {
    Auto("auto", "自动"),
    Udp("hysteria2-udp", "UDP 加速"),
    Tcp("trojan-tcp", "TCP 稳定"),
    ;

    companion object {
        /**
         * Returns the entry whose tag matches exactly, or null when none matches.
         */
        fun fromTag(tag: String): WorldAIEntry? {
            return entries.firstOrNull { it.tag == tag }
        }
    }
}
