/*
 * Drives WorldAIController in two settings. The first is a running box service started from a
 * managed profile loaded from a local WorldAIServer; there the test checks the live selector
 * groups, the rewritten profile file, the saved preferences and the reload count. The second uses
 * a recording selector gateway that fails on chosen call numbers, to check rollback, the safety
 * stop and the UDP guard. In both, synchronize must first hand the controller the node list and
 * current modes before any select call.
 */
package io.nekohasekai.sfa.worldai

import android.content.Context
import io.nekohasekai.libbox.BoxInstance
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.bg.BoxService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.worldai.WorldAIServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorldAIControllerTest {
    private val nodes = WorldAIBundleParser.parse(WorldAITestData.bundle("hk" to true, "jp" to false)).nodes

    @Test
    fun switchesTheRunningServiceAndSavesTheChoice() {
        val context: Context = RuntimeEnvironment.getApplication()
        WorldAIServer().use { server ->
            server.subscriptions["tok"] = WorldAIServer.bundle("hk" to true, "jp" to false)
            val info = runBlocking { WorldAIAndroidProfileGateway().load(server.start() + "/sub/tok/bundle.json") }
            val path = runBlocking { WorldAIManagedProfile.find()!! }.typed.path
            BoxService.start(path)
            Ui.idle()
            var reloads = 0
            // The reloader only counts calls. The count is checked once, after the route change,
            // where it must be exactly one.
            val controller = WorldAIController(WorldAILibboxSelectorGateway(), WorldAILibboxModeStore(), WorldAINetworkProbe { null }, serviceReloader = { reloads++ })
            controller.synchronize(info.nodes, info.selectedNodeId, info.entry, info.route)
            Ui.await { controller.selectNode(info.nodes[1], applySelector = true) }
            // Selecting jp moves the entry group to node-jp. Because the entry is still Auto, it
            // also pins node-jp to its auto outbound.
            assertEquals("node-jp" to "node-jp-auto", BoxInstance.running()!!.getSelected("entry") to BoxInstance.running()!!.getSelected("node-jp"))
            Ui.await { controller.selectEntry(WorldAIEntry.Tcp, applySelector = true) }
            assertEquals("node-jp-trojan-tcp", BoxInstance.running()!!.getSelected("node-jp"))
            // The switch is also written into the profile file, which is read back so the infer
            // functions can confirm jp and TCP.
            val saved = File(path).readText()
            assertEquals("jp" to WorldAIEntry.Tcp, WorldAIConfigTransformer.inferSelectedNodeId(saved) to WorldAIConfigTransformer.inferEntry(saved, "jp"))
            assertEquals("jp" to WorldAIEntry.Tcp, WorldAIProfilePreferences(context).selectedNodeId to WorldAIProfilePreferences(context).entry)
            Ui.await { controller.selectRoute(WorldAIRoute.Direct, applySelector = true) }
            assertEquals(1, reloads)
            assertEquals("direct", BoxInstance.running()!!.getSelected("final-policy"))
            Ui.stopService()
        }
    }

    /**
     * Calls are numbered from one. A call whose number is in failAt is recorded first and then
     * throws, so a refused call still shows up in calls.
     */
    private class Recorder(private val failAt: Set<Int>) : WorldAISelectorGateway {
        val calls = mutableListOf<String>()

        override suspend fun select(groupTag: String, outboundTag: String) {
            calls += "$groupTag=$outboundTag"
            if (calls.size in failAt) error("select refused")
        }
    }

    @Test
    fun aFailedSwitchRollsBackAndStopsWhenTheRollbackFails() = runBlocking {
        val saves = mutableListOf<String?>()
        var stops = 0
        fun controller(selector: Recorder) = WorldAIController(
            selector, object : WorldAIModeStore {
                override suspend fun save(nodeId: String?, entry: WorldAIEntry, route: WorldAIRoute) { saves += nodeId }
            }, WorldAINetworkProbe { null }, vpnSafetyStopper = { stops++ },
        ).apply { synchronize(nodes, "hk", WorldAIEntry.Auto, WorldAIRoute.Rules) }

        // Failing call 2 (node-jp=node-jp-auto) triggers a rollback: calls 3 and 4 restore node-hk
        // and the entry group. The mode store then saves only hk.
        val rolledBack = Recorder(setOf(2))
        val restored = runCatching { controller(rolledBack).selectNode(nodes[1], applySelector = true) }.exceptionOrNull()!!
        assertEquals(listOf("entry=node-jp", "node-jp=node-jp-auto", "node-hk=node-hk-auto", "entry=node-hk"), rolledBack.calls)
        assertTrue(restored.message!!, restored.message!!.endsWith("Restored previous node hk."))
        assertEquals(listOf<String?>("hk"), saves)

        // Failing calls 2 and 3 breaks the rollback as well. The controller then runs the safety
        // stopper once and attaches one suppressed exception to the error it throws.
        val stuck = Recorder(setOf(2, 3))
        val stopped = runCatching { controller(stuck).selectNode(nodes[1], applySelector = true) }.exceptionOrNull()!!
        assertTrue(stopped.message!!, stopped.message!!.endsWith("VPN was confirmed stopped and requires user intervention."))
        assertEquals(1 to 1, stops to stopped.suppressed.size)
        // Udp is chosen without applying selectors, so the later switch to jp must be refused
        // because jp has no UDP.
        val udp = runCatching { controller(Recorder(emptySet())).apply { selectEntry(WorldAIEntry.Udp, false) }.selectNode(nodes[1], true) }
        assertEquals("Selected node does not support UDP", udp.exceptionOrNull()!!.message)
    }
}
