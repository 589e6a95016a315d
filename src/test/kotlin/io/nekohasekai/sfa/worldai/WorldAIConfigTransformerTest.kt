/*
 * Checks WorldAIConfigTransformer against a config built from a two-node bundle where hk offers
 * UDP and jp does not. Each test patches the JSON with applyModes or applyRouteOnly. It then reads
 * the result back two ways: through the infer functions, and by parsing the outbounds and rules
 * arrays directly. That pins both the written JSON and the round trip. The last test covers the
 * exceptions for an unsupported entry, an unknown node, a config without outbounds, and a route
 * change on an empty outbound list.
 */
package io.nekohasekai.sfa.worldai

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WorldAIConfigTransformerTest {
    /**
     * Judging by the UDP refusal below, the Boolean in each pair is the node's UDP flag: hk has
     * UDP and jp has none.
     */
    private val config = WorldAITestData.config("hk" to true, "jp" to false)

    /**
     * Maps each outbound that carries a default key to that default, for example entry to node-hk.
     * Outbounds without a default are dropped, so only groups with a pinned choice appear in the
     * map.
     */
    private fun defaults(profile: String): Map<String, String> =
        worldAIJson.parseToJsonElement(profile).jsonObject["outbounds"]!!.jsonArray.map { it.jsonObject }
            .filter { "default" in it }.associate { it["tag"]!!.jsonPrimitive.content to it["default"]!!.jsonPrimitive.content }

    @Test
    fun pinsTheNodeEntryAndRouteAndReadsThemBack() {
        val patched = WorldAIConfigTransformer.applyModes(config, "hk", WorldAIEntry.Udp, WorldAIRoute.Rules)
        assertEquals(
            mapOf("entry" to "node-hk", "node-hk" to "node-hk-hysteria2-udp", "cn-policy" to "direct", "final-policy" to "entry"),
            defaults(patched),
        )
        assertEquals("hk", WorldAIConfigTransformer.inferSelectedNodeId(patched))
        assertEquals(WorldAIEntry.Udp, WorldAIConfigTransformer.inferEntry(patched, "hk"))
        assertEquals(WorldAIRoute.Rules, WorldAIConfigTransformer.inferRoute(patched))
        // Changing only the route must leave the node's UDP pin untouched, which the next two
        // lines check.
        val global = WorldAIConfigTransformer.applyRouteOnly(patched, WorldAIRoute.Global)
        assertEquals(WorldAIRoute.Global, WorldAIConfigTransformer.inferRoute(global))
        assertEquals("node-hk-hysteria2-udp", defaults(global)["node-hk"])
    }

    @Test
    fun routeModeRewritesDnsAndBlockRules() {
        fun rules(profile: String, section: String) = worldAIJson.parseToJsonElement(profile).jsonObject[section]!!.jsonObject["rules"]!!.jsonArray.map { it as JsonObject }
        val rules = WorldAIConfigTransformer.applyModes(config, null, WorldAIEntry.Auto, WorldAIRoute.Rules)
        // Under Rules the middle DNS rule has no server, so it reads as null. Under Direct all
        // three rules use local, and the first route rule turns from a reject action into a direct
        // outbound.
        assertEquals(listOf("local", null, "local"), rules(rules, "dns").map { it["server"]?.jsonPrimitive?.content })
        assertEquals("reject", rules(rules, "route")[0]["action"]!!.jsonPrimitive.content)
        val direct = WorldAIConfigTransformer.applyModes(config, null, WorldAIEntry.Auto, WorldAIRoute.Direct)
        assertEquals(listOf("local", "local", "local"), rules(direct, "dns").map { it["server"]?.jsonPrimitive?.content })
        assertEquals("direct", rules(direct, "route")[0]["outbound"]!!.jsonPrimitive.content)
        // With no node given, entry falls back to auto and no node-* default is written.
        assertEquals(mapOf("entry" to "auto", "cn-policy" to "direct", "final-policy" to "direct"), defaults(direct))
    }

    @Test
    fun refusesWhatTheConfigOrNodeCannotDo() {
        assertThrows(UnsupportedOperationException::class.java) {
            WorldAIConfigTransformer.applyModes(config, "jp", WorldAIEntry.Udp, WorldAIRoute.Rules)
        }
        assertThrows(IllegalArgumentException::class.java) {
            WorldAIConfigTransformer.applyModes(config, "sg", WorldAIEntry.Auto, WorldAIRoute.Rules)
        }
        // A config without outbounds fails a state check, while applyRouteOnly on an empty
        // outbound list rejects its argument, as the two exception types show.
        assertThrows(IllegalStateException::class.java) {
            WorldAIConfigTransformer.applyModes("""{"dns":{}}""", null, WorldAIEntry.Auto, WorldAIRoute.Rules)
        }
        assertThrows(IllegalArgumentException::class.java) {
            WorldAIConfigTransformer.applyRouteOnly("""{"outbounds":[]}""", WorldAIRoute.Rules)
        }
    }
}
