/*
 * Runs the dashboard through MainActivity against profiles written to the app's files and a local
 * HTTP server, and checks the screen along with Settings, ProfileManager and the running core. The
 * server serves a remote config, a version reply, and 2048 zero bytes for any other path. The
 * configs point node-a at this server and node-b at a port that takes no connection. Tests that
 * need the core start BoxService and wait for Started, while @After stops both the service and the
 * server.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import android.content.Intent
import com.sun.net.httpserver.HttpServer
import io.nekohasekai.libbox.BoxInstance
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.UiEvent
import kotlinx.coroutines.launch
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.RemoteServer
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import io.nekohasekai.sfa.utils.CommandTarget
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/** The dashboard's jobs, through MainActivity's NavHost shell, on profiles made here and a server on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class DashboardTest {
    /**
     * Port 0 lets the system pick a free port. port reads the bound one, so configs can only be
     * built after this field exists.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val port get() = server.address.port

    /** A config with a selector and a urltest group, clash modes and the system proxy. */
    private fun config(name: String = "proxy") = """
        {"inbounds": [{"type": "tun", "tag": "tun-in", "platform": {"http_proxy": {"enabled": false, "server": "127.0.0.1", "server_port": 2080}}}],
         "outbounds": [
          {"type": "selector", "tag": "$name", "outbounds": ["node-a", "node-b", "direct"], "default": "node-a"},
          {"type": "urltest", "tag": "auto", "outbounds": ["node-a", "node-b"]},
          {"type": "http", "tag": "node-a", "server": "127.0.0.1", "server_port": $port},
          {"type": "http", "tag": "node-b", "server": "127.0.0.1", "server_port": 1},
          {"type": "direct", "tag": "direct"}],
         "route": {"rules": [{"clash_mode": "Global", "outbound": "$name"}, {"clash_mode": "Direct", "outbound": "direct"}]},
         "experimental": {"clash_api": {"default_mode": "Rule"}}}
    """

    @Before
    fun start() {
        // A null prepare result makes VpnService.prepare return null, so the service starts
        // without a consent screen.
        ShadowVpnService.setPrepareResult(null)
        org.robolectric.Shadows.shadowOf(Application.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Any other path gets 2048 zero bytes: an undecodable profile for the URL import, and a
        // known byte count for the traffic test.
        server.createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/remote.json" -> config("remote-proxy").toByteArray()
                "/version" -> """{"version":"1.2.3"}""".toByteArray()
                else -> ByteArray(2048)
            }
            // The length has to go out in the headers before the body is written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() {
        Ui.stopService()
        server.stop(0)
    }

    private fun profile(name: String, text: String = config(), remoteURL: String? = null): Profile = Ui.await {
        // Each profile gets its own file under configs, named by the next file ID, so two profiles
        // never share a file.
        val file = File(Application.application.filesDir, "configs/${ProfileManager.nextFileID()}.json")
        file.parentFile!!.mkdirs()
        file.writeText(text)
        val typed = TypedProfile().apply {
            path = file.path
            // A URL makes the profile remote, which the update and share-link steps need.
            if (remoteURL != null) {
                type = TypedProfile.Type.Remote
                this.remoteURL = remoteURL
            }
        }
        ProfileManager.create(Profile(name = name, order = ProfileManager.nextOrder(), typed = typed), false)
    }

    private fun launch(route: String = "dashboard"): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, route)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1500) }
    }

    /** The UiEvents the app posts from now on (the NavHost shell carries them out). */
    private fun events(): MutableList<UiEvent> {
        // Synchronized because the collector can add events while the test reads the list.
        val events = java.util.Collections.synchronizedList(mutableListOf<UiEvent>())
        // Unconfined runs the collector at once, up to its first suspension, so it is already
        // collecting when events() returns.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch { GlobalEventBus.events.collect { events += it } }
        return events
    }

    /** Waits (in real time too: the command client reads the service every second) until each text shows. */
    private fun MainActivity.shows(vararg texts: String) = texts.forEach {
        // Up to 30 rounds of 100 ms idle plus 100 ms real sleep, about six seconds, ending early
        // once the text shows. Unlike exact matching, this matches by substring.
        repeat(30) { _ -> if (Ui.texts(this).none { text -> it in text }) Ui.idle(100).also { Thread.sleep(100) } }
        val shown = Ui.texts(this)
        assertTrue("'$it' in $shown", shown.any { text -> it in text })
    }

    private fun awaitStarted() {
        // Up to 30 idles of 200 ms, then the assertion fails if Started was never reached. The
        // extra idle lets the screen pick up the new status.
        repeat(30) { if (BoxService.status.value != Status.Started) Ui.idle(200) }
        assertEquals(Status.Started, BoxService.status.value)
        Ui.idle(1500)
    }

    /** Starts the service on the profile as MainActivity does, for the jobs that need it running. */
    private fun runService(profile: Profile) {
        BoxService.start(profile.typed.path)
        awaitStarted()
    }

    @Test
    fun startsAndStopsTheServiceFromTheStatusCard() {
        profile("first")
        val activity = launch()
        activity.shows("服务状态", "已停止", "first")
        // The switch asks the NavHost shell to start the service (MainActivity.startService()).
        Ui.click(activity, "已停止")
        awaitStarted()
        // Once connected, the card shows both groups and the config's default mode, Rule.
        activity.shows("已连接", "proxy", "auto", "Rule")
        Ui.click(activity, "已连接")
        Ui.idle(1500)
        assertEquals(Status.Stopped, BoxService.status.value)
        activity.shows("已停止")
    }

    @Test
    fun picksEditsSharesMovesAndDeletesProfiles() {
        val first = profile("first")
        val second = profile("second", remoteURL = "http://127.0.0.1:$port/remote.json")
        val activity = launch()
        // Tapping the current profile opens the picker listing every profile.
        Ui.click(activity, "first")
        activity.shows("选择配置", "second")
        Ui.click(activity, "second")
        // Choosing a row writes its ID to Settings.selectedProfile.
        assertEquals(second.id, io.nekohasekai.sfa.database.Settings.selectedProfile)
        Ui.click(activity, "second")
        activity.shows("选择配置")
        // The card's menu button comes first, then one per row of the picker.
        Ui.clickDescription(activity, "更多", 2)
        Ui.click(activity, "上移")
        // Moving second up swaps the stored order, read back through ProfileManager.
        assertEquals(listOf("second", "first"), Ui.await { ProfileManager.list() }.map { it.name })
        // A row's menu shares the profile's config, and exports it through the row's launcher.
        Ui.clickDescription(activity, "更多", 1)
        Ui.click(activity, "分享")
        Ui.idle(500)
        val sharedFile = org.robolectric.Shadows.shadowOf(Application.application).nextStartedActivity
        // The chooser wraps a plain-text share of the config file's contents.
        assertEquals(File(second.typed.path).readText(), sharedFile.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        Ui.clickDescription(activity, "更多", 1)
        Ui.click(activity, "导出到文件")
        val target = android.net.Uri.parse("content://picked/second.json")
        val out = java.io.ByteArrayOutputStream()
        org.robolectric.Shadows.shadowOf(Application.application.contentResolver).registerOutputStream(target, out)
        // Answers the create-document request with a content Uri whose output the resolver sends
        // to out, so the written bytes can be compared with the file.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(target))
        Ui.idle(500)
        assertEquals(File(second.typed.path).readText(), out.toString())
        // Closes the picker, so the next 更多 is the card's own menu.
        Ui.click(activity, "取消")

        Ui.clickDescription(activity, "更多")
        Ui.click(activity, "分享链接")
        val chooser = org.robolectric.Shadows.shadowOf(Application.application).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // A remote profile's share link is its subscription URL.
        assertEquals("http://127.0.0.1:$port/remote.json", shared.getStringExtra(Intent.EXTRA_TEXT))

        Ui.clickDescription(activity, "更多")
        Ui.click(activity, "更新")
        Ui.idle(1500)
        // Update fetches remote.json again, whose selector tag is remote-proxy, and sets
        // lastUpdated.
        assertTrue(File(second.typed.path).readText().contains("remote-proxy"))
        assertTrue(Ui.await { ProfileManager.list() }.first { it.id == second.id }.typed.lastUpdated.time > 0)

        Ui.clickDescription(activity, "更多")
        Ui.click(activity, "删除")
        activity.shows("确定删除配置“second”？")
        Ui.click(activity, "删除")
        Ui.idle()
        // Deleting removes both the row and the config file, and the card then shows first.
        assertEquals(listOf(first.id), Ui.await { ProfileManager.list() }.map { it.id })
        assertTrue(!File(second.typed.path).exists())
        activity.shows("first")

        // Collecting starts before the click, so the EditProfile event is caught. The screen posts
        // it on the bus rather than opening the editor itself.
        val events = events()
        Ui.clickDescription(activity, "更多")
        Ui.click(activity, "编辑")
        assertEquals(UiEvent.EditProfile(first.id), events.first())
    }

    @Test
    fun addsARemoteProfileFromAURL() {
        val activity = launch()
        activity.shows("无配置")
        Ui.clickDescription(activity, "添加配置")
        Ui.click(activity, "从 URL 导入")
        Ui.type(activity, "名称", "bad")
        Ui.type(activity, "订阅地址", "http://127.0.0.1:$port/missing.txt")
        Ui.click(activity, "导入")
        Ui.idle(1000)
        // The missing path returns the 2048 zero bytes, which fail to decode, and the error reads
        // "decode config".
        activity.shows("decode config")
        // Only the URL is retyped: the dialog keeps the name "bad", which the new remote profile
        // then carries.
        Ui.type(activity, "订阅地址", "http://127.0.0.1:$port/remote.json")
        Ui.click(activity, "导入")
        Ui.idle(1500)
        val added = Ui.await { ProfileManager.list() }.single()
        assertEquals(TypedProfile.Type.Remote, added.typed.type)
        activity.shows("bad", "远程")
    }

    @Test
    fun switchesClashModeAndSystemProxy() {
        val profile = profile("first")
        val activity = launch()
        runService(profile)
        activity.shows("出站模式", "Rule", "Global", "Direct", "系统代理")
        Ui.click(activity, "Global")
        Ui.idle(1000)
        // The mode chip reaches the core, read back here through a separate command client.
        assertEquals("Global", CommandTarget.standaloneClient().clashMode)
        Ui.click(activity, "系统代理")
        Ui.idle(1000)
        // The config's platform HTTP proxy starts disabled, and the switch turns it on in the
        // core.
        assertTrue(CommandTarget.standaloneClient().systemProxyStatus.enabled)
    }

    @Test
    fun showsTrafficOfTheCoreHttpClientAndHidesCards() {
        val profile = profile("first")
        val activity = launch()
        runService(profile)
        val client = io.nekohasekai.libbox.Libbox.newHTTPClient()
        val request = client.newRequest()
        request.setURL("http://127.0.0.1:$port/data")
        // Downloads the server's catch-all path through the core's HTTP client, 2048 bytes in all.
        request.execute().writeToWithProgress(File(Application.application.cacheDir, "data").path, null)
        client.close()
        // The core counts 2048 bytes as downlink, which the card shows as 2048 / 1024 = 2.00 KB.
        assertEquals(2048L, CommandTarget.standaloneClient().status.downlinkTotal)
        Ui.idle(2500)
        activity.shows("2.00 KB", "调试")

        Ui.clickDescription(activity, "卡片设置")
        Ui.click(activity, "调试")
        Ui.idle()
        // Hiding the Debug card stores its name in Settings.
        assertEquals("Debug", io.nekohasekai.sfa.database.Settings.dashboardHiddenCards)
    }

    @Test
    fun selectsAndTestsOutboundsInGroups() {
        val profile = profile("first")
        val activity = launch()
        runService(profile)
        Ui.click(activity, "proxy")
        activity.shows("node-b", "direct")
        Ui.click(activity, "node-b")
        Ui.idle(1500)
        // The choice reaches the running core's selector, and the group row's subtitle shows it.
        assertEquals("node-b", BoxInstance.running()!!.getSelected("proxy"))
        activity.shows("selector · node-b")

        Ui.click(activity, "auto")
        // Index 1 picks the second latency-test button on screen.
        Ui.clickDescription(activity, "延迟测试", 1)
        Ui.idle(2500)
        activity.shows(" ms")
        // node-b's port takes no connections: the urltest group uses node-a, which answered.
        activity.shows("urltest · node-a")
    }

    @Test
    fun groupsScreenListsExpandsAllAndGoesBack() {
        val profile = profile("first")
        // Started before launch, so the dashboard opens on a running service.
        runService(profile)
        val activity = launch()
        Ui.clickDescription(activity, "打开策略组")
        // The title counts both groups, proxy and auto.
        activity.shows("策略组 (2)", "proxy", "auto")
        Ui.clickDescription(activity, "全部展开")
        activity.shows("node-a", "node-b", "direct", "urltest · node-a")
        Ui.clickDescription(activity, "返回")
        activity.shows("服务状态")
    }

    @Test
    fun remoteControlMenuSelectsAServerDisconnectsAndOpensItsPage() {
        // Inserted before launch, so the remote-control menu lists the server.
        val id = Ui.await { ProfileManager.remoteServers.insert(RemoteServer(name = "lab", url = "http://127.0.0.1:$port")) }
        val activity = launch()
        Ui.clickDescription(activity, "远程控制")
        Ui.click(activity, "lab")
        assertEquals(id, Settings.selectedRemoteServer)
        activity.shows("lab")
        Ui.clickDescription(activity, "远程控制")
        Ui.click(activity, "断开")
        // Disconnect stores -1, meaning no server is selected.
        assertEquals(-1L, Settings.selectedRemoteServer)
        Ui.clickDescription(activity, "远程控制")
        Ui.click(activity, "管理远程服务器")
        activity.shows("远程控制", "lab")
    }
}
