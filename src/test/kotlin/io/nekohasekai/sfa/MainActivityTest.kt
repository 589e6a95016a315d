/*
 * Robolectric tests that drive MainActivity through Ui's semantics look-ups, taps and typing,
 * against a WorldAIServer listening on port 443 with the stub-tls keystore. Before each test, the
 * in-memory keystore is installed, VPN preparation is made to need no consent and a "demo" account
 * is registered. After each test, the global update state is cleared, the box service is stopped
 * and the server is closed. The tests cover tab selection, a route intent sent to the running
 * activity, login with connect and disconnect, node choice with the UDP-to-TCP fallback, and an
 * update download that ends in a package installer session.
 */
package io.nekohasekai.sfa

import android.content.Intent
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.update.UpdateState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import stub.worldai.WorldAIServer
import java.io.File
import java.security.MessageDigest

/** The WorldAI shell's jobs, tapped through MainActivity against the service stand-in at the app's host names. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MainActivityTest {
    /**
     * One server per test instance; its accounts and update must be set before launch() so the app
     * sees them at startup.
     */
    private val server = WorldAIServer()
    /**
     * 8192 bytes served as the APK body; the update test hashes these exact bytes and sends their
     * size, so the manifest matches what is downloaded.
     */
    private val apk = ByteArray(8192) { it.toByte() }

    @Before
    fun start() {
        TestKeyStore.install()
        // A null prepare result makes VpnService.prepare report that consent is already given, so
        // tapping connect starts the service without a consent activity.
        ShadowVpnService.setPrepareResult(null)
        // The hk node is flagged true and jp false; the nodes test expects this as "HK · TCP /
        // UDP" against "JP · TCP". The bundle's probe base is a separate host from the server.
        server.accounts["demo"] = WorldAIServer.Account("demo123", "admin", WorldAIServer.bundle("hk" to true, "jp" to false, probeBase = "https://connect.example"))
        server.start(443, File("target/stub-tls/stub.p12"))
    }

    @After
    fun stop() {
        // UpdateState.update is static state that outlives the activity; clearing it keeps one
        // test's found update from reappearing in the next test's launch.
        UpdateState.update = null
        Ui.stopService()
        server.close()
    }

    /**
     * setup() runs the activity through create, start and resume; the 2000 ms idle lets startup IO
     * finish, such as the update check the settings test relies on.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Ui.idle(2000) }

    /**
     * `shown` is captured once for the failure message, but each assertion reads the screen's
     * texts again.
     */
    private fun MainActivity.shows(vararg texts: String) = Ui.texts(this).toString().let { shown ->
        texts.forEach { assertTrue("'$it' in $shown", it in Ui.texts(this)) }
    }

    /**
     * Login happens on the "订阅" tab, so the tab is opened first; the fields are found by their
     * labels, and the final idle lets the network sync finish.
     */
    private fun MainActivity.login() {
        Ui.click(this, "订阅")
        Ui.type(this, "账号", "demo")
        Ui.type(this, "密码", "demo123")
        Ui.click(this, "登录")
        Ui.idle(1000)
    }

    @Test
    fun startsTheWorldAIShellAndSwitchesTabs() {
        val activity = launch()
        val tabs = listOf("首页", "节点", "订阅", "设置")
        activity.shows("WorldAI 连接", *tabs.toTypedArray())
        // At launch only the first tab is selected; after tapping "订阅", only the third is.
        assertEquals(listOf(true, false, false, false), tabs.map { Ui.selected(activity, it) })
        Ui.click(activity, "订阅")
        assertEquals(listOf(false, false, true, false), tabs.map { Ui.selected(activity, it) })
    }

    @Test
    fun routeIntentToTheRunningShellOpensTheNavHostShellThere() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Ui.idle(2000)
        controller.get().shows("WorldAI 连接")
        // newIntent delivers the extra to the already-resumed activity instead of creating a new
        // one, so the route must be handled on a new intent as well as at creation.
        controller.newIntent(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, "tools"))
        Ui.idle(1000)
        assertTrue(Ui.selected(controller.get(), "工具"))
    }

    @Test
    fun logsInThenConnectsAndDisconnects() {
        val activity = launch()
        activity.shows("未连接", "请先配置订阅")
        activity.login()
        activity.shows("当前账号", "demo", "管理员", "有效", "登录成功，配置已同步")
        Ui.click(activity, "同步配置")
        activity.shows("配置已经是最新版本")
        Ui.click(activity, "首页")
        Ui.click(activity, "连接")
        activity.shows("已连接", "断开")
        Ui.click(activity, "开始")
        // Once connected, "开始" runs the checks and lists their results; "请先配置订阅" is still expected
        // on screen.
        activity.shows("订阅服务", "出口响应", "请先配置订阅")
        Ui.click(activity, "断开")
        activity.shows("未连接")
        Ui.click(activity, "订阅")
        Ui.click(activity, "退出登录")
        activity.shows("账号登录", "已退出登录并清除本机账号配置")
    }

    @Test
    fun nodesTabSelectsAndTestsNodesAndFallsBackToTcp() {
        val activity = launch()
        activity.login()
        Ui.click(activity, "节点")
        activity.shows("Node HK", "HK · TCP / UDP", "Node JP", "JP · TCP", "当前", "规则分流")
        Ui.click(activity, "Node JP")
        // Tapping a node row writes its id into the view model state, so the selection is read
        // there and not from the screen.
        assertEquals("jp", activity.worldAIViewModel.state.value.selectedNodeId)
        Ui.click(activity, "测速")
        // The speed test's result has no fixed value, so only a text ending in " ms" is required.
        assertTrue(Ui.texts(activity).any { it.endsWith(" ms") })
        Ui.click(activity, "Node HK")
        Ui.click(activity, "UDP 加速")
        Ui.click(activity, "全局代理")
        // The UDP entry combined with global routing is the case the fallback below needs.
        assertEquals("hysteria2-udp" to "global", activity.worldAIViewModel.state.value.let { it.entry.tag to it.route.tag })
        Ui.click(activity, "首页")
        Ui.click(activity, "开始")
        // With the UDP entry chosen, the check fails and offers a switch; accepting it closes the
        // prompt and the status line changes to the TCP entry with global routing kept.
        activity.shows("UDP 入口暂时不可用", "检测未能通过。是否切换到 TCP 稳定入口后重试？")
        Ui.click(activity, "切换 TCP")
        assertFalse("UDP 入口暂时不可用" in Ui.texts(activity))
        activity.shows("TCP 稳定 · 全局代理")
    }

    @Test
    fun settingsTabChecksDownloadsAndInstallsAnUpdate() {
        // Lower-case hex SHA-256 of the APK bytes, two digits per byte, as the manifest's "sha256"
        // field carries it.
        val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        server.update = """{"version":"1.3.2","versionCode":1030200,"sha256":"$sha","size":${apk.size},""" +
            """"downloadUrl":"https://primary.acme.example/downloads/android/app.apk"}""" to apk
        val activity = launch()
        // The found update appears as a dialog right after launch, before any navigation.
        activity.shows("发现新版本 1.3.2", "稍后")
        Ui.click(activity, "稍后")
        assertFalse("发现新版本 1.3.2" in Ui.texts(activity))
        Ui.click(activity, "设置")
        activity.shows("应用版本", "1.3.1", "发现 1.3.2")
        Ui.click(activity, "下载新版")
        Ui.idle(2000)
        val installer = RuntimeEnvironment.getApplication().packageManager.packageInstaller
        // A finished download must leave exactly one installer session, for the app's own package.
        assertEquals(listOf("io.nekohasekai.sfa"), installer.allSessions.map { it.appPackageName })
        // With no update served, a manual check must report the current version as the latest.
        server.update = null
        Ui.click(activity, "立即检查")
        activity.shows("已是最新版本", "当前已是最新版本")
    }
}
