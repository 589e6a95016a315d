/*
 * Renders WorldAINodesScreen with two nodes: jp, which has UDP and is selected, and hk, which
 * lacks UDP. Only jp has a latency result. The test checks the listed texts and that the select
 * and test buttons pass the right node to their callbacks. The other three callbacks are empty
 * lambdas because nothing clicks them.
 */
package io.nekohasekai.sfa.worldai.ui

import androidx.compose.foundation.layout.PaddingValues
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.worldai.NodeDescriptor
import io.nekohasekai.sfa.worldai.NodeProtocolTags
import io.nekohasekai.sfa.worldai.WorldAIClientState
import io.nekohasekai.sfa.worldai.WorldAINodeDiagnostic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class WorldAINodesScreenTest {
    private fun node(id: String, name: String, region: String, udp: Boolean) =
        NodeDescriptor(id, name, region, true, udp, null, "$id.example", "ok", emptyList(), "sel", NodeProtocolTags("a-$id", "t-$id", if (udp) "u-$id" else null), true, 1)

    @Test
    fun showsNodesEntriesAndRoutesAndCallsItsCallbacks() {
        val tokyo = node("jp", "东京 01", "日本", udp = true)
        val hongKong = node("hk", "香港 02", "香港", udp = false)
        val state = WorldAIClientState(nodes = listOf(tokyo, hongKong), selectedNodeId = "jp", nodeDiagnostics = mapOf("jp" to WorldAINodeDiagnostic(latencyMs = 42)))
        val selected = mutableListOf<NodeDescriptor>()
        val tested = mutableListOf<NodeDescriptor>()
        val activity = showInTheme {
            WorldAINodesScreen(state, PaddingValues(), { selected += it }, { tested += it }, {}, {}, {})
        }
        val texts = Ui.texts(activity)
        assertTrue(
            texts.toString(),
            texts.containsAll(
                listOf(
                    "入口策略", "节点", "东京 01", "日本 · TCP / UDP", "当前", "42 ms", "香港 02", "香港 · TCP", "选择",
                    "自动", "自动选择可用入口", "UDP 加速", "TCP 稳定", "路由模式", "规则分流", "全局代理", "全部直连",
                ),
            ),
        )
        // jp is selected and shows a current marker instead of a select button, so the only select
        // click goes to hk.
        clickNth(activity, "选择")
        // The header's test-all button comes first, then one per node.
        clickNth(activity, "测速", 2)
        assertEquals(listOf(hongKong), selected)
        assertEquals(listOf(hongKong), tested)
    }
}
