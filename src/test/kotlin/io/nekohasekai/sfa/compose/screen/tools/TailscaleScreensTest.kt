/*
 * Robolectric tests for the Tailscale endpoint, peer and exit-node screens and for the endpoint's
 * entry on the Tools tab. Each test first has ServiceRouteHost start a service with the tailnet
 * config, and @After stops it. Screens are driven by visible text and icon descriptions. Results
 * are read from texts on screen, from the system clipboard, and from the activity's shared SSH
 * view model.
 */
package io.nekohasekai.sfa.compose.screen.tools

import android.content.ClipboardManager
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.ServiceRouteHost
import io.nekohasekai.sfa.Ui
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TailscaleScreensTest {
    @After
    fun stop() = ServiceRouteHost.stop()

    @Test
    fun endpointShowsPeersByUserCopiesAndLogsOutAfterConfirm() {
        ServiceRouteHost.startService(ServiceRouteHost.tailnetConfig())
        val activity = ServiceRouteHost.launch("tailscale/ts-ep")
        ServiceRouteHost.waitFor(activity, "pixel.example-tail.ts.net")
        val texts = Ui.texts(activity)
        listOf("Running", "100.101.1.1", "alice@example.com", "bob@example.com", "laptop", "nas", "离线", "router").forEach { assertTrue(it, it in texts) }
        // Peers are grouped by user and ordered, so the second user's header comes before nas, and
        // nas before router, in text order.
        assertTrue(texts.indexOf("bob@example.com") < texts.indexOf("nas") && texts.indexOf("nas") < texts.indexOf("router"))
        ServiceRouteHost.clickIcon(activity, "复制本机名称与地址")
        val clip = Application.application.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        // The clipboard holds the host name, the IPv4 address and the IPv6 address, one per line.
        assertEquals("pixel.example-tail.ts.net\n100.101.1.1\nfd7a:115c:a1e0::1", clip)
        ServiceRouteHost.clickIcon(activity, "退出登录")
        Ui.click(activity, "取消")
        assertTrue("laptop" in Ui.texts(activity))
        ServiceRouteHost.clickIcon(activity, "退出登录")
        // The confirm button shares the icon's label. After it, the state becomes NeedsLogin and
        // the peers leave the screen.
        Ui.click(activity, "退出登录")
        ServiceRouteHost.waitFor(activity, "NeedsLogin")
        assertFalse("laptop" in Ui.texts(activity))
    }

    @Test
    fun toolsTabListsTheEndpointAndOpensIt() {
        ServiceRouteHost.startService(ServiceRouteHost.tailnetConfig())
        val intent = android.content.Intent(Application.application, io.nekohasekai.sfa.compose.MainActivity::class.java)
            .putExtra(io.nekohasekai.sfa.compose.MainActivity.EXTRA_NAVIGATE_ROUTE, "tools")
        // Built directly and not through launch, so the controller is kept and the activity is
        // torn down at the end.
        val controller = org.robolectric.Robolectric.buildActivity(io.nekohasekai.sfa.compose.MainActivity::class.java, intent).setup()
        val activity = controller.get()
        ServiceRouteHost.waitFor(activity, "Tailscale：ts-ep")
        Ui.click(activity, "Tailscale：ts-ep")
        ServiceRouteHost.waitFor(activity, "bob@example.com")
        // a session the SSH prompt handed over and no terminal took shows on the Tools tab and opens the terminal
        activity.onBackPressedDispatcher.onBackPressed()
        // The provider is scoped to the activity, so this is the same shared instance the screens
        // read.
        val ssh = androidx.lifecycle.ViewModelProvider(activity)[io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel::class.java]
        ssh.present(io.nekohasekai.sfa.terminal.TailscaleSSHPresentedSession("ts-ep", "laptop", "laptop", "100.101.1.2", "alice"))
        ServiceRouteHost.waitFor(activity, "alice@laptop")
        Ui.click(activity, "alice@laptop")
        Ui.idle(1000)
        // Opening the terminal takes the presented session, which leaves presentedSession null.
        assertEquals(null, ssh.state.value.presentedSession)
        controller.pause().stop().destroy()
    }

    @Test
    fun peerShowsItsNamesAndPingsTheChosenAddress() {
        ServiceRouteHost.startService(ServiceRouteHost.tailnetConfig())
        val activity = ServiceRouteHost.launch("tailscale/ts-ep")
        ServiceRouteHost.waitFor(activity, "router")
        Ui.click(activity, "router")
        ServiceRouteHost.waitFor(activity, "router.example-tail.ts.net")
        listOf("openwrt", "bob@example.com", "100.101.1.4").forEach { assertTrue(it, it in Ui.texts(activity)) }
        // Tapping the DNS name makes it the address the ping uses.
        Ui.click(activity, "router.example-tail.ts.net")
        Ui.click(activity, "Ping")
        // Polls up to 100 times at 100 ms each until a direct-path result shows.
        repeat(100) { if (Ui.texts(activity).none { it.endsWith("ms · 直连") }) Ui.idle(100) }
        // The result shows the time in ms with one decimal place, followed by the path type.
        assertTrue(Ui.texts(activity).toString(), Ui.texts(activity).any { Regex("""\d+\.\d ms · 直连""").matches(it) })
        Ui.click(activity, "停止")
        ServiceRouteHost.clickIcon(activity, "返回")
        ServiceRouteHost.waitFor(activity, "nas")
        Ui.click(activity, "nas")
        ServiceRouteHost.waitFor(activity, "nas.example-tail.ts.net")
        Ui.click(activity, "Ping")
        // The nas peer never answers, so its ping ends in a timeout failure.
        ServiceRouteHost.waitFor(activity, "失败：timeout")
    }

    @Test
    fun exitNodePickerSearchesAndSelects() {
        ServiceRouteHost.startService(ServiceRouteHost.tailnetConfig())
        val activity = ServiceRouteHost.launch("tailscale/ts-ep")
        ServiceRouteHost.waitFor(activity, "出口节点")
        Ui.click(activity, "出口节点")
        ServiceRouteHost.waitFor(activity, "laptop")
        // The nas peer is not offered as an exit node.
        assertFalse("nas" in Ui.texts(activity))
        // Searching by IP address filters the list down to the matching peer.
        Ui.type(activity, "搜索", "100.101.1.4")
        assertFalse("laptop" in Ui.texts(activity))
        Ui.click(activity, "router")
        ServiceRouteHost.waitFor(activity, "pixel.example-tail.ts.net")
        ServiceRouteHost.waitFor(activity, "出口节点")
        val texts = Ui.texts(activity)
        // Back on the endpoint page, the chosen node's name is the text right after the exit-node
        // label.
        assertEquals("router", texts[texts.indexOf("出口节点") + 1])
    }
}
