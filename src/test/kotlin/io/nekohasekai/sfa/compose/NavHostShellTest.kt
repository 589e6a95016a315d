/*
 * Drives MainActivity under Robolectric through its NavHost shell. Each test builds the activity
 * from an intent, lets the UI settle, then reads visible texts and selection state through the Ui
 * helper and clicks items by label or content description. Routes arrive either as the
 * EXTRA_NAVIGATE_ROUTE extra or as ACTION_VIEW data. Later commands are pushed through
 * GlobalEventBus. State outside the activity (Settings, ProfileManager, BoxService.status) is set
 * before launching, and the test that starts the service stops it again at its end.
 */
package io.nekohasekai.sfa.compose

import android.Manifest
import android.content.Intent
import android.net.Uri
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.UiEvent
import io.nekohasekai.sfa.compose.base.UiEvent.ApplyServiceChange.Mode
import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.RemoteServer
import io.nekohasekai.sfa.database.Settings
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import java.io.File

/** The NavHost shell as MainActivity starts it from the route intent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NavHostShellTest {
    /**
     * setup() takes the activity through create, start and resume, so the shell is composed before
     * Ui.idle lets its startup effects run and any assertion reads it.
     */
    private fun launch(route: String): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, route)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1000) }
    }

    /**
     * A false result from tryEmit fails the test at once, so a dropped event is not mistaken for a
     * screen that ignored it; the idle afterwards gives the activity's collector time to react.
     */
    private fun post(activity: MainActivity, event: UiEvent) {
        assertTrue(GlobalEventBus.tryEmit(event))
        Ui.idle(1000)
    }

    @Test
    fun routeIntentOpensTheNavHostShellAtThatRouteOnce() {
        val activity = launch("tools")
        val texts = Ui.texts(activity)
        // Guards against the activity opening the other shell: that shell's connection title must
        // not appear.
        assertFalse("WorldAI shell not shown: $texts", "WorldAI 连接" in texts)
        // In the narrow w400dp window the navigation items are the last four texts, in the order
        // dashboard, log, tools, settings.
        assertEquals(listOf("仪表盘", "日志", "工具", "设置"), texts.takeLast(4))
        assertTrue(Ui.selected(activity, "工具"))
        // The route is consumed once it is shown, so pendingNavigationRoute is null and the route
        // is applied only once.
        assertNull(activity.pendingNavigationRoute.value)
        Ui.click(activity, "设置")
        assertTrue(Ui.selected(activity, "设置"))
        // Selection is exclusive: choosing settings must also deselect tools.
        assertFalse(Ui.selected(activity, "工具"))
    }

    @Test
    @Config(qualifiers = "w800dp-h1600dp")
    fun wideWindowNavigatesFromTheRail() {
        val activity = launch("log")
        assertTrue(Ui.selected(activity, "日志"))
        Ui.click(activity, "工具")
        Ui.click(activity, "仪表盘")
        assertTrue(Ui.selected(activity, "仪表盘"))
        assertFalse(Ui.selected(activity, "日志"))
    }

    @Test
    fun unknownRouteFallsBackToDashboardAndSaysWhy() {
        val activity = launch("nowhere")
        // The unknown route is not fatal: the dashboard is selected, and the message names the
        // route that failed.
        assertTrue(Ui.selected(activity, "仪表盘"))
        assertTrue("无法打开页面：nowhere" in Ui.texts(activity))
        Ui.click(activity, "确定")
        assertFalse("无法打开页面：nowhere" in Ui.texts(activity))
        // Dismissing must also clear the stored message, not only hide the dialog.
        assertNull(activity.pendingIntentErrorMessage)
    }

    @Test
    fun globalEventsShowErrorsNavigateAndOpenUrls() {
        val activity = launch("dashboard")
        post(activity, UiEvent.ErrorMessage("配置无效"))
        assertTrue("配置无效" in Ui.texts(activity))
        Ui.click(activity, "确定")
        assertFalse("配置无效" in Ui.texts(activity))
        post(activity, UiEvent.Navigate("log"))
        assertTrue(Ui.selected(activity, "日志"))
        post(activity, UiEvent.OpenUrl("https://example.org/help"))
        // Robolectric records started activities instead of launching them, so the intent sent for
        // OpenUrl can be read back and its data compared with the URL.
        assertEquals("https://example.org/help", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun applyServiceChangeKeepsOnlyTheLatestPendingMode() {
        val activity = launch("settings")
        val reload = "设置已更改，需要重新加载服务后生效"
        val restart = "设置已更改，需要重启服务后生效"
        // The first Reload request shows its snackbar at once.
        post(activity, UiEvent.ApplyServiceChange(Mode.Reload))
        assertTrue(reload in Ui.texts(activity))
        // Posted while the first snackbar shows: the restart replaces the second reload.
        post(activity, UiEvent.ApplyServiceChange(Mode.Reload))
        post(activity, UiEvent.ApplyServiceChange(Mode.Restart))
        Ui.click(activity, "重新加载")
        // No service runs, so the reload fails into the error dialog; the restart snackbar follows.
        val texts = Ui.texts(activity)
        // With no service in the test, the reload's error text is "service not started".
        assertTrue(texts.toString(), "service not started" in texts)
        assertTrue(restart in texts)
        // The dropped second reload leaves no reload message behind once the first snackbar is
        // gone.
        assertFalse(reload in texts)
    }

    @Test
    fun importIntentAsksFirstThenShowsWhyTheFileCouldNotBeRead() {
        val app = RuntimeEnvironment.getApplication()
        // ACTION_VIEW with a file URI to a file that does not exist in the cache dir; setClass
        // sends it straight to MainActivity without intent resolution.
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(File(app.cacheDir, "missing.json"))).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1000) }
        // Before reading anything the activity asks for confirmation, showing the import title and
        // the name without its extension as its own text.
        assertTrue(Ui.texts(activity).containsAll(listOf("导入配置", "missing")))
        Ui.click(activity, "确定")
        val texts = Ui.texts(activity)
        assertFalse("导入配置" in texts)
        // Matched by substring because the error message wraps the file name in longer text.
        assertTrue(texts.toString(), texts.any { "missing.json" in it })
    }

    @Test
    fun linkIntentAsksBeforeImportingTheSubscription() {
        val app = RuntimeEnvironment.getApplication()
        // An https link is offered as a remote profile import, with the URL shown in the dialog.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/sub")).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1000) }
        assertTrue(Ui.texts(activity).toString(), Ui.texts(activity).containsAll(listOf("导入远程配置", "https://example.com/sub")))
        Ui.click(activity, "取消")
        // Only the closing of the dialog is checked after cancelling.
        assertFalse("导入远程配置" in Ui.texts(activity))
    }

    @Test
    fun startForWifiRulesAsksForLocationThenBackgroundLocation() {
        val app = RuntimeEnvironment.getApplication()
        // A null prepare result makes VpnService.prepare report that consent was already given, so
        // starting skips the system consent screen.
        ShadowVpnService.setPrepareResult(null)
        // Notifications are granted up front so only the location prompts stand between the
        // request and a running service.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Ui.await {
            // The profile's route rule matches on wifi_ssid, which is what makes starting ask for
            // location.
            ProfileImportHandler.createLocalProfile("home", """{"outbounds":[{"type":"direct","tag":"direct"}],"route":{"rules":[{"wifi_ssid":["home"],"outbound":"direct"}]}}""")
        }
        val activity = launch("dashboard")
        post(activity, UiEvent.RequestStartService)
        assertTrue("位置权限" in Ui.texts(activity))
        // The permission is granted before OK is clicked, so the dialog finds it granted and moves
        // on to the background-location prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Ui.click(activity, "确定")
        assertTrue(Ui.texts(activity).any { it.startsWith("要在应用处于后台时") })
        Ui.click(activity, "不用了")
        // Declining background location still lets the service start.
        assertEquals(Status.Started, BoxService.status.value)
        // BoxService.status is shared state, so the service is stopped to keep it out of other
        // tests.
        Ui.stopService()
    }

    @Test
    fun selectedRemoteServerShowsTheRemoteBarUntilItIsDisconnected() {
        // Port 0 binds a free loopback port; /version answers with a version body so the server
        // looks reachable.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/version") { exchange ->
            val body = """{"version":"1.2.3"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The id returned by insert becomes the selected server before launch, so the shell
            // shows the remote bar from its first frame.
            Settings.selectedRemoteServer = Ui.await { ProfileManager.remoteServers.insert(RemoteServer(name = "lab", url = "http://127.0.0.1:${server.address.port}")) }
            val activity = launch("tools")
            assertTrue(Ui.texts(activity).toString(), "lab" in Ui.texts(activity))
            Ui.clickDescription(activity, "连接")
            // The remote server answers but runs no service, so connecting shows the not-running
            // text.
            assertTrue(Ui.texts(activity).toString(), "服务未运行" in Ui.texts(activity))
            Ui.clickDescription(activity, "断开")
            // Disconnecting resets the selection to -1 and removes the bar.
            assertEquals(-1L, Settings.selectedRemoteServer)
            assertFalse("lab" in Ui.texts(activity))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun remoteServerThatDoesNotAnswerShowsConnectingWithoutItsCounts() {
        // The socket is bound to port 0 and closed at once, which yields a port that nothing
        // listens on, so connections to it are refused.
        val port = java.net.ServerSocket(0).use { it.localPort }
        Settings.selectedRemoteServer = Ui.await { ProfileManager.remoteServers.insert(RemoteServer(name = "lab", url = "http://127.0.0.1:$port")) }
        val activity = launch("tools")
        val texts = Ui.texts(activity)
        // With no answer yet, the bar shows only the connecting text: neither the server's name
        // nor any zero count.
        assertTrue(texts.toString(), "正在连接远程服务器…" in texts && "lab" !in texts && "0" !in texts)
    }
}
