/*
 * Tests the two network probes against a LocalHttpServer. WorldAINetworkProbe gets the
 * subscription URL from a lambda, reports the subscription time, and then tries the exit check.
 * WorldAINodeNetworkProbe measures a single node through its probeUrl. The asserted error strings
 * are the probes' own messages for each failed step.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.sfa.worldai.LocalHttpServer.Response
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorldAIProbeTest {
    @Test
    fun diagnosticsCheckTheSubscriptionThenTheVpnExit() = runBlocking {
        // /down answers 503 so the subscription step fails; every other path answers 200.
        LocalHttpServer { if (it.path == "/down") Response(503) else Response(200, "ok") }.use { server ->
            assertEquals(WorldAIDiagnosticResult(error = "请先配置订阅"), WorldAINetworkProbe { null }.run())
            assertEquals(WorldAIDiagnosticResult(error = "订阅服务连接失败"), WorldAINetworkProbe { "${server.url}/down" }.run())
            // The exit probe's host is fixed in the code and unreachable offline.
            val result = WorldAINetworkProbe { "${server.url}/sub/t/bundle.json" }.run()
            assertNotNull(result.subscriptionMs)
            assertEquals("VPN 出口连接失败", result.error)
        }
    }

    @Test
    fun nodeLatencyComesFromItsProbeUrl() = runBlocking {
        // Only paths under /ping answer 204. The /x probe URL therefore gets 500, and a node with
        // a null probe URL cannot be measured at all.
        LocalHttpServer { if (it.path.startsWith("/ping")) Response(204) else Response(500) }.use { server ->
            val node = WorldAIBundleParser.parse(WorldAITestData.bundle("hk" to true, probeUrl = "${server.url}/ping")).nodes[0]
            val ok = WorldAINodeNetworkProbe().run(node)
            assertNotNull(ok.latencyMs)
            assertNull(ok.error)
            assertEquals("Node latency test failed", WorldAINodeNetworkProbe().run(node.copy(probeUrl = "${server.url}/x")).error)
            assertEquals("Node latency endpoint is unavailable", WorldAINodeNetworkProbe().run(node.copy(probeUrl = null)).error)
        }
    }
}
