/*
 * Checks WorldAIBundleParser. parse turns bundle JSON into a revision, a default node, nodes with
 * protocol tags and support flags, and the config text; parseOrNull returns null for any bundle
 * that breaks one of its rules.
 */
package io.nekohasekai.sfa.worldai

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class WorldAIBundleParserTest {
    @Test
    fun parsesNodesWithDerivedTagsAndTheConfig() {
        // The test data gives hk with UDP and jp without it; hk becomes the default node.
        val bundle = WorldAIBundleParser.parse(WorldAITestData.bundle("hk" to true, "jp" to false, revision = 7))
        assertEquals(7L, bundle.revision)
        assertEquals("hk", bundle.defaultNodeId)
        val jp = bundle.nodes[1]
        // The tags are built from the node id, as in node-jp-auto; jp's third tag is null,
        // matching its lack of UDP.
        assertEquals(NodeProtocolTags("node-jp-auto", "node-jp-trojan-tcp", null), jp.protocolTags)
        assertFalse(jp.supportsUdp)
        // canonical is applied so the check does not depend on how the config is formatted.
        assertTrue(WorldAIConfigTransformer.canonical(bundle.singBoxConfig).contains("\"tag\":\"node-jp\""))
    }

    @Test
    fun protocolSupportFallsBackFromFlagsToProtocolsToCapabilities() {
        // a declares UDP under protocols, b lists TCP as a capability in upper case, and c sets a
        // top-level tcp flag. The parser reads whichever form is present, and c's maintenance
        // status leaves it parsed but not selectable. A schemaVersion given as the string 1 is
        // accepted.
        val nodes = """[{"id":"a","protocols":{"udp":true}},{"id":"b","capabilities":["TCP"]},{"id":"c","status":"maintenance","tcp":true}]"""
        val bundle = WorldAIBundleParser.parse("""{"schemaVersion":"1","defaultNodeId":"a","nodes":$nodes,"config":"{}"}""")
        assertEquals(listOf(false to true, true to false, true to false), bundle.nodes.map { it.supportsTcp to it.supportsUdp })
        assertEquals(listOf(true, true, false), bundle.nodes.map { it.selectable })
        assertEquals("{}", bundle.singBoxConfig)
    }

    @Test
    fun rejectsBundlesThatBreakTheRules() {
        val ok = """{"id":"a","tcp":true}"""
        // Each case breaks one rule of an otherwise valid bundle: schema version 2, a default id
        // missing from the nodes, duplicate ids, an upper-case id, a node with no protocol, a
        // Disabled status, no config, or text that is not JSON.
        listOf(
            """{"schemaVersion":2,"defaultNodeId":"a","nodes":[$ok],"config":"{}"}""",
            """{"schemaVersion":1,"defaultNodeId":"b","nodes":[$ok],"config":"{}"}""",
            """{"schemaVersion":1,"defaultNodeId":"a","nodes":[$ok,$ok],"config":"{}"}""",
            """{"schemaVersion":1,"defaultNodeId":"A","nodes":[{"id":"A","tcp":true}],"config":"{}"}""",
            """{"schemaVersion":1,"defaultNodeId":"a","nodes":[{"id":"a"}],"config":"{}"}""",
            """{"schemaVersion":1,"defaultNodeId":"a","nodes":[{"id":"a","tcp":true,"status":"Disabled"}],"config":"{}"}""",
            """{"schemaVersion":1,"defaultNodeId":"a","nodes":[$ok]}""",
            "not json",
        ).forEach { assertNull(it, WorldAIBundleParser.parseOrNull(it)) }
    }
}
