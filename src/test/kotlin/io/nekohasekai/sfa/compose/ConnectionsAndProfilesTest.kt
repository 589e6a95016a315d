/*
 * Robolectric tests for MainActivity opened at a route passed as EXTRA_NAVIGATE_ROUTE, with a
 * WorldAIServer on a port chosen at start that serves the subscription token "tok". Profiles are
 * created and read inside Ui.await, so the suspend calls run off the main thread while the looper
 * keeps going. The connection tests start BoxService with a local profile, make requests through
 * Libbox's HTTP client, and check the result through the standalone command client and on screen.
 * Two tests need no screen: one checks ConnectionsViewModel.arrange on built lists, and one checks
 * that connections are tracked only while the service runs.
 */
package io.nekohasekai.sfa.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.semantics.getOrNull
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.compose.model.Connection
import io.nekohasekai.sfa.compose.model.ConnectionSort
import io.nekohasekai.sfa.compose.model.ConnectionStateFilter
import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsUiState
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsViewModel
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.TypedProfile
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import stub.worldai.WorldAIServer
import java.io.File

/** Issue 10's jobs through MainActivity's NavHost shell: connections, new, edit and import profile, the config editor. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ConnectionsAndProfilesTest {
    private val server = WorldAIServer()
    private lateinit var base: String

    @Before
    fun start() {
        ShadowVpnService.setPrepareResult(null)
        // Served as /sub/tok/bundle.json; the profile tests build their subscription URLs from
        // this token.
        server.subscriptions["tok"] = WorldAIServer.bundle("hk" to true)
        base = server.start()
    }

    @After
    fun stop() {
        // The service is stopped before the server closes, leaving no started service to the next
        // test.
        Ui.stopService()
        server.close()
    }

    /**
     * The route travels in the launch intent, so the activity opens directly on that screen.
     */
    private fun launch(route: String): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, route)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1500) }
    }

    /**
     * Each text is checked against a fresh read of the screen, and a failure lists everything
     * shown.
     */
    private fun MainActivity.shows(vararg texts: String) = texts.forEach { assertTrue("'$it' in ${Ui.texts(this)}", it in Ui.texts(this)) }

    private fun MainActivity.hides(text: String) = assertFalse("'$text' in ${Ui.texts(this)}", text in Ui.texts(this))

    /**
     * A local profile named "本地", holding CONFIG unless other content is passed.
     */
    private fun local(content: String = CONFIG): Profile = Ui.await { ProfileImportHandler.createLocalProfile("本地", content) }

    /**
     * Reads the stored profile again by id and throws if none has it; the tests use it to see what
     * a save wrote.
     */
    private fun profile(id: Long) = Ui.await { ProfileManager.list().first { it.id == id } }

    @Test
    fun connectionsListFilterSearchSortDetailsAndClose() {
        BoxService.start(local().typed.path)
        // Each pass idles only while the service is not yet Started; the loop does not fail if it
        // never starts, leaving that to the assertions below.
        repeat(50) { if (BoxService.status.value != Status.Started) Ui.idle(100) }
        val client = Libbox.newHTTPClient()
        val done = File.createTempFile("done", ".json")
        client.newRequest().apply { setURL("$base/sub/tok/bundle.json") }.execute().writeToWithProgress(done.path, null)
        client.newRequest().apply { setURL(base.replace("127.0.0.1", "localhost") + "/sub/tok/bundle.json") }.execute()
        client.newRequest().apply { setURL(base.replace("127.0.0.1", "localhost") + "/ping/x") }.execute()
        val activity = launch("connections")
        activity.shows("连接", "2 个活动连接", "localhost")
        activity.hides("127.0.0.1")
        Ui.click(activity, "已关闭")
        activity.shows("127.0.0.1")
        Ui.click(activity, "全部")
        Ui.click(activity, "搜索")
        Ui.type(activity, "搜索", "127")
        activity.shows("1 个连接匹配“127”", "127.0.0.1")
        activity.hides("localhost")
        Ui.click(activity, "清除搜索")
        Ui.click(activity, "排序")
        Ui.click(activity, "按流量")
        activity.shows("按流量", "3")
        Ui.click(activity, "活动")
        Ui.click(activity, "localhost")
        activity.shows("连接详情", "http / tcp", RuntimeEnvironment.getApplication().packageName)
        Ui.click(activity, "关闭连接")
        Ui.click(activity, "关闭连接")
        Ui.idle(1500)
        // Of the two active connections, one remains open after the detail screen closes the
        // other.
        assertEquals(1, client.let { Libbox.newStandaloneCommandClient().connections.count { it.closedAt == 0L } })
        activity.shows("结束时间")
        activity.hides("活动")
        Ui.click(activity, "返回")
        // the other row's menu (a long press) closes it (ConnectionsMultiContent kind 0)
        Ui.nodes(activity).first { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!()
        Ui.idle()
        Ui.click(activity, "关闭连接")
        Ui.idle(1500)
        // The long-press menu closes the last open connection, so none has a zero close time.
        assertTrue(Libbox.newStandaloneCommandClient().connections.all { it.closedAt != 0L })
        Ui.click(activity, "更多")
        Ui.click(activity, "关闭全部连接")
        Ui.idle(1500)
        assertTrue(Libbox.newStandaloneCommandClient().connections.all { it.closedAt != 0L })
        // With all connections closed, the active count is 0 and the empty state shows.
        activity.shows("0 个活动连接", "没有连接")
        client.close()
    }

    @Test
    fun newProfileChecksItsFieldsAndCreatesLocalAndRemoteProfiles() {
        val activity = launch("profile/new")
        Ui.click(activity, "新建空白配置")
        // Creating with an empty name is refused with an error dialog, which "确定" dismisses.
        activity.shows("错误", "请输入名称")
        Ui.click(activity, "确定")
        Ui.type(activity, "名称", "空白")
        Ui.click(activity, "新建空白配置")
        activity.shows("编辑配置", "空白")
        val blank = Ui.await { ProfileManager.list().single() }
        // A blank profile's file holds exactly ProfileImportHandler.EMPTY_CONFIG.
        assertEquals(ProfileImportHandler.EMPTY_CONFIG, File(blank.typed.path).readText())

        Ui.click(activity, "返回")
        activity.shows("仪表盘", "空白")
        // Setting the pending route on the live activity reopens the new-profile screen without a
        // new intent.
        activity.pendingNavigationRoute.value = "profile/new"
        Ui.idle(1000)
        Ui.type(activity, "名称", "订阅A")
        Ui.click(activity, "远程")
        Ui.click(activity, "创建")
        // A remote profile without a URL is refused in the same way as a missing name.
        activity.shows("请输入订阅地址")
        Ui.click(activity, "确定")
        Ui.type(activity, "订阅地址", "$base/sub/tok/bundle.json")
        Ui.type(activity, "自动更新间隔（分钟）", "30")
        Ui.click(activity, "创建")
        Ui.idle(1500)
        activity.shows("编辑配置", "订阅A", "$base/sub/tok/bundle.json")
        val remote = Ui.await { ProfileManager.list().last() }
        assertEquals(TypedProfile.Type.Remote, remote.typed.type)
        assertEquals(30, remote.typed.autoUpdateInterval)
        // checkConfig throws on an invalid config, so passing it is the assertion that the
        // downloaded subscription is usable.
        Libbox.checkConfig(File(remote.typed.path).readText())
        assertTrue(File(remote.typed.path).readText().contains("node-hk"))
    }

    @Test
    fun editProfileSavesItsFieldsAndUpdatesNow() {
        val created = Ui.await { ProfileImportHandler.createRemoteProfile("订阅", "$base/sub/tok/bundle.json", false, 15) }
        val activity = launch("profile/edit/${created.id}")
        activity.shows("编辑配置", "订阅", "$base/sub/tok/bundle.json")
        Ui.type(activity, "名称", "我的订阅")
        Ui.click(activity, "自动更新")
        Ui.type(activity, "自动更新间隔（分钟）", "60")
        Ui.click(activity, "保存")
        Ui.idle(1000)
        // Name, auto-update flag and the 60-minute interval must all persist after "保存".
        val saved = profile(created.id)
        assertEquals("我的订阅", saved.name)
        assertTrue(saved.typed.autoUpdate)
        assertEquals(60, saved.typed.autoUpdateInterval)

        // The token now serves only the jp node, so "立即更新" must rewrite the file with node-jp and
        // move lastUpdated past the creation time.
        server.subscriptions["tok"] = WorldAIServer.bundle("jp" to false)
        Ui.click(activity, "立即更新")
        Ui.idle(1500)
        assertTrue(File(saved.typed.path).readText().contains("node-jp"))
        assertTrue(profile(created.id).typed.lastUpdated.time > created.typed.lastUpdated.time)
    }

    @Test
    fun profileIconFromTheDialogAndTheIconScreen() {
        val created = local()
        val activity = launch("profile/edit/${created.id}")
        activity.shows("默认（名称首字）")
        Ui.click(activity, "选择图标")
        Ui.click(activity, "火车")
        Ui.click(activity, "保存")
        Ui.idle(1000)
        // The icon picked in the dialog is stored by its key, "train", not by its label.
        assertEquals("train", profile(created.id).icon)
        Ui.click(activity, "图标")
        Ui.click(activity, "设备")
        activity.shows("返回分类", "手机", "手表")
        Ui.click(activity, "返回分类") // the grid's button, then the top bar's (ScreenThunk 1, 3)
        Ui.click(activity, "设备")
        Ui.clickDescription(activity, "返回分类")
        activity.hides("手机")
        Ui.click(activity, "设备")
        Ui.clickDescription(activity, "返回") // the top bar's back leaves the category (ProfileScreenLambda kind 0)
        activity.hides("手机")
        // A search hides the category list; clearing it brings "全部图标" back.
        Ui.type(activity, "搜索图标", "wifi")
        activity.hides("全部图标")
        Ui.clickDescription(activity, "清除搜索") // ScreenThunk 2
        activity.shows("全部图标")
        Ui.type(activity, "搜索图标", "wifi")
        Ui.click(activity, "Wi-Fi")
        activity.shows("编辑配置", "Wi-Fi")
        Ui.click(activity, "保存")
        Ui.idle(1000)
        // Picking from the search results stores "wifi", replacing "train".
        assertEquals("wifi", profile(created.id).icon)
    }

    @Test
    fun configEditorChecksBeforeSaving() {
        val created = local()
        val activity = launch("profile/edit/${created.id}")
        Ui.click(activity, "编辑配置内容")
        activity.shows("本地", CONFIG)
        // A number in place of the outbounds array is refused on save: the error is shown and the
        // file keeps CONFIG.
        Ui.type(activity, "配置内容（JSON）", "{\"outbounds\": 1}")
        Ui.click(activity, "保存")
        Ui.idle(1000)
        activity.shows("decode config: missing outbounds array")
        assertEquals(CONFIG, File(created.typed.path).readText())
        Ui.clickDescription(activity, "搜索") // the find bar (ScreenInvoker 2) selects the next match
        Ui.type(activity, "查找内容", "outbounds")
        Ui.clickDescription(activity, "下一个")
        // In {"outbounds": 1}, the first match of "outbounds" starts after '{' and '"' at index 2,
        // and its 9 letters end at 11, giving TextRange(2, 11).
        assertEquals(TextRange(2, 11), Ui.nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "{\"outbounds\": 1}" }.config[SemanticsProperties.TextSelectionRange])
        Ui.type(activity, "配置内容（JSON）", "{\"outbounds\":[]}")
        Ui.click(activity, "格式化")
        Ui.click(activity, "保存")
        Ui.idle(1000)
        // Formatting rewrites the JSON with two-space indentation, and that form is what is saved.
        assertEquals("{\n  \"outbounds\": []\n}", File(created.typed.path).readText())
        activity.hides("decode config: missing outbounds array")
    }

    @Test
    fun importsAProfileFromAFileAndOpensItsEditRoute() {
        val file = File.createTempFile("imported", ".json").apply { writeText(CONFIG) }
        val activity = launch("profile/new")
        Ui.click(activity, "从文件导入")
        // Importing from a file starts ACTION_OPEN_DOCUMENT for a result; the test answers it with
        // the temp file's URI.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Ui.idle(1500)
        // The imported profile is named after the file, without ".json".
        activity.shows("编辑配置", file.name.removeSuffix(".json"))
        assertEquals(CONFIG, File(Ui.await { ProfileManager.list().single() }.typed.path).readText())
    }

    @Test
    fun importRejectsWhatIsNoConfigAndTakesQrLinks() {
        val handler = ProfileImportHandler(RuntimeEnvironment.getApplication())
        val bad = File.createTempFile("bad", ".json").apply { writeText("{\"outbounds\": {}}") }
        // Content that is not a valid config, a URL the server answers with 404, and an
        // unsupported ftp scheme are each rejected, and none of them stores a profile.
        assertEquals(
            ProfileImportHandler.ImportResult.Error("decode config: missing outbounds array"),
            Ui.await { handler.importFromUri(Uri.fromFile(bad)) },
        )
        assertTrue((Ui.await { handler.importFromText("$base/sub/none/bundle.json") } as ProfileImportHandler.ImportResult.Error).message.startsWith("HTTP 404"))
        assertEquals(ProfileImportHandler.UriParseResult.Error("无法导入：ftp://x/y"), handler.parseUri(Uri.parse("ftp://x/y")))
        assertTrue(Ui.await { ProfileManager.list() }.isEmpty())
        // Surrounding spaces and a newline do not stop a URL from importing as a remote profile,
        // which is named after the URL's host.
        val remote = (Ui.await { handler.importFromText(" $base/sub/tok/bundle.json\n") } as ProfileImportHandler.ImportResult.Success).profile
        assertEquals(TypedProfile.Type.Remote to "127.0.0.1", remote.typed.type to remote.name)
        // JSON text imports as a local profile with the same content.
        val local = (Ui.await { handler.importFromText(CONFIG) } as ProfileImportHandler.ImportResult.Success).profile
        assertEquals(CONFIG, File(local.typed.path).readText())
    }

    @Test
    fun connectionsAreFilteredSearchedSortedAndPaged() {
        fun connection(id: Int, closed: Boolean, total: Long, rate: Long) =
            Connection("$id", "tcp", "https", "host$id.example", "10.0.0.$id:443", id * 1000L, if (closed) 1L else 0L, 0L, total, 0L, rate, null)
        // 120 connections with even ids closed, giving 60 active and 60 closed. Totals run from 0
        // to 6 (id % 7) and rates from 0 to 4 (id % 5).
        val all = (1..120).map { connection(it, it % 2 == 0, (it % 7).toLong(), (it % 5).toLong()) }
        val active = ConnectionsViewModel.arrange(ConnectionsUiState(allConnections = all))
        // The default filter shows active connections, 50 to a page: 60 match, so hasMore is true.
        // The first is 119, the odd id whose id * 1000 value is largest.
        assertEquals(50, active.connections.size)
        assertEquals(60 to true, active.matchCount to active.hasMore)
        assertEquals("119", active.connections.first().id)
        val searched = ConnectionsViewModel.arrange(ConnectionsUiState(allConnections = all, filter = ConnectionStateFilter.Closed, searchQuery = "HOST11"))
        // The search "HOST11" matches regardless of case. Among closed connections it finds the
        // even ids 110 to 118, listed from largest to smallest; host11 itself is active and
        // excluded.
        assertEquals(listOf("118", "116", "114", "112", "110"), searched.connections.map { it.id })
        val byTotal = ConnectionsViewModel.arrange(active.copy(sort = ConnectionSort.ByTrafficTotal, filter = ConnectionStateFilter.All, pageCount = 3))
        // Three pages hold 150 rows, at least the 120 there are, so all are returned and hasMore
        // is false.
        assertEquals(120 to false, byTotal.connections.size to byTotal.hasMore)
        assertEquals(6L, byTotal.connections.first().downloadTotal)
        // Sorting by traffic orders by rate, so the first row has the largest rate, 4.
        assertEquals(4L, ConnectionsViewModel.arrange(byTotal.copy(sort = ConnectionSort.ByTraffic)).connections.first().downloadRate)
    }

    @Test
    fun onlyARunningServiceTracksConnectionsAndClosesEachOnce() {
        val client = Libbox.newHTTPClient()
        client.newRequest().apply { setURL("$base/ping/a") }.execute()
        // A request made before the service runs is not tracked.
        assertTrue(Libbox.newStandaloneCommandClient().connections.isEmpty())
        BoxService.start(local().typed.path)
        repeat(50) { if (BoxService.status.value != Status.Started) Ui.idle(100) }
        client.newRequest().apply { setURL("$base/ping/b") }.execute()
        val command = Libbox.newStandaloneCommandClient()
        val id = command.connections.single().id
        command.closeConnection(id)
        // A second close of the same id fails with "connection not found", and an unknown id fails
        // too.
        assertTrue(runCatching { command.closeConnection(id) }.exceptionOrNull()!!.message!!.startsWith("connection not found"))
        assertTrue(runCatching { command.closeConnection("nope") }.isFailure)
        client.close()
    }

    companion object {
        /**
         * The smallest config the tests use: one direct outbound, which is enough to pass
         * checkConfig.
         */
        const val CONFIG = """{"outbounds":[{"type":"direct","tag":"direct"}]}"""
    }
}
