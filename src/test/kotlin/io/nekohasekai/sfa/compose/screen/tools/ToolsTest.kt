/*
 * Drives the Tools tab of the main activity under Robolectric: each test opens a route, types into
 * labelled fields, clicks labels and waits for texts to appear. The network-quality and STUN tests
 * run against local servers that are created per test and closed by use. The outbound tests start
 * a box instance, and the After hook closes it so no instance carries into the next test. The
 * network type set before launch decides whether the network-quality screen asks for confirmation
 * before measuring.
 */
package io.nekohasekai.sfa.compose.screen.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import io.nekohasekai.libbox.BoxInstance
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.back
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.clickIcon
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.launch
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.shows
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import stub.tools.NetworkQualityServer
import stub.tools.StunServer

/** The Tools tab and its network tools, through MainActivity's NavHost shell. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ToolsTest {
    /**
     * Runs after every test, failed ones included; running() is null when the test started no
     * instance, and the ?. call then does nothing.
     */
    @After
    fun stop() {
        BoxInstance.running()?.close()
    }

    private fun unmetered() = setNetwork(ConnectivityManager.TYPE_WIFI)

    /**
     * Replaces the shadow ConnectivityManager's active network with a connected one of the given
     * type, such as TYPE_WIFI for the unmetered case or TYPE_MOBILE for the metered one. It must
     * run before the start button is pressed so the screen sees the network type.
     */
    private fun setNetwork(type: Int) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
    }

    @Test
    fun toolsTabRowsOpenTheirTools() {
        val activity = launch("tools")
        // Each label is also the assertion message, so a failure names the row that is missing.
        listOf("网络质量", "STUN 测试", "崩溃报告", "内存报告").forEach { assertTrue(it, shows(activity, it)) }
        // Each tool opens from its row, and back returns to the list so the next row can be
        // clicked; the memory report screen fills in later, hence waitFor rather than shows.
        Ui.click(activity, "网络质量")
        assertTrue(shows(activity, "服务器地址"))
        back(activity)
        Ui.click(activity, "STUN 测试")
        assertTrue(shows(activity, "STUN 服务器"))
        back(activity)
        Ui.click(activity, "内存报告")
        waitFor(activity, "暂无报告")
    }

    @Test
    fun networkQualityMeasuresTheLocalServer() {
        // On an unmetered network the start button begins measuring at once, with none of the
        // confirmation the metered test below expects.
        unmetered()
        NetworkQualityServer().use { server ->
            val activity = launch(NETWORK_QUALITY_ROUTE)
            ToolsHost.type(activity, "服务器地址", server.configUrl)
            assertTrue(shows(activity, "最长运行时间: 20 秒"))
            Ui.click(activity, "开始测试")
            // Waiting for the in-progress text before the completion text checks that the run
            // passes through the measuring state.
            waitFor(activity, "正在测量")
            waitFor(activity, "测试完成")
            // A finished run shows idle latency, RPM and a bps throughput, and uploaded > 0
            // confirms that the upload phase reached the local server.
            assertTrue(Ui.texts(activity).toString(), shows(activity, "空闲延迟") && shows(activity, "RPM") && shows(activity, "bps"))
            assertTrue(server.uploaded > 0)
            // The info icon opens the explanation of RPM.
            clickIcon(activity, "说明")
            assertTrue(shows(activity, "每分钟往返次数"))
        }
    }

    @Test
    fun networkQualityOnAMeteredNetworkAsksFirstAndCancels() {
        // A mobile network counts as metered, so pressing start first raises a dialog. Continuing
        // starts the test, and cancelling returns to the start button without a completion result.
        setNetwork(ConnectivityManager.TYPE_MOBILE)
        NetworkQualityServer().use { server ->
            val activity = launch(NETWORK_QUALITY_ROUTE)
            ToolsHost.type(activity, "服务器地址", server.configUrl)
            Ui.click(activity, "开始测试")
            assertTrue(shows(activity, "按流量计费的网络"))
            Ui.click(activity, "继续")
            waitFor(activity, "取消测试")
            Ui.click(activity, "取消测试")
            waitFor(activity, "开始测试")
            assertFalse(shows(activity, "测试完成"))
        }
    }

    @Test
    fun stunTestFindsTheMappedAddressAndNatBehaviour() {
        StunServer().use { server ->
            val activity = launch(STUN_TEST_ROUTE)
            ToolsHost.type(activity, "STUN 服务器", server.address)
            Ui.click(activity, "开始测试")
            waitFor(activity, "NAT 过滤")
            // On loopback the mapped address is this host's own: no NAT, and answers from the other IP and port arrive.
            assertTrue(Ui.texts(activity).toString(), shows(activity, "127.0.0.1:") && shows(activity, "no NAT") && shows(activity, "endpoint independent"))
            // The server answered at least twice, so the shown results come from exchanges with
            // it.
            assertTrue(server.answered >= 2)
        }
    }

    @Test
    fun outboundPickerListsTheRunningOutboundsAndHandsBackTheChoice() {
        // With a box running, the picker has outbounds to list: proxy-a, direct and select.
        ToolsHost.startBox()
        val activity = launch(NETWORK_QUALITY_ROUTE)
        Ui.click(activity, "出站: 默认")
        waitFor(activity, "proxy-a")
        assertTrue(shows(activity, "direct") && shows(activity, "select"))
        ToolsHost.type(activity, "Search", "prox") // the platform's search_go placeholder
        // Typing prox filters the list, so direct disappears while proxy-a stays for the click
        // that follows; the chosen tag then replaces the default in the outbound label.
        assertFalse(shows(activity, "direct"))
        Ui.click(activity, "proxy-a")
        assertTrue(Ui.texts(activity).toString(), shows(activity, "出站: proxy-a"))
    }

    @Test
    fun aTestThroughAnOutboundFailsWhenTheServiceStops() {
        unmetered()
        ToolsHost.startBox()
        val activity = launch(NETWORK_QUALITY_ROUTE)
        Ui.click(activity, "出站: 默认")
        waitFor(activity, "proxy-a")
        Ui.click(activity, "proxy-a")
        // The outbound is chosen while the box runs and the instance is closed only afterwards, so
        // the start press goes through an outbound whose service has stopped. The screen reports
        // service not started and offers the start button again.
        BoxInstance.running()!!.close()
        Ui.click(activity, "开始测试")
        waitFor(activity, "service not started")
        assertEquals(true, shows(activity, "开始测试"))
    }
}
