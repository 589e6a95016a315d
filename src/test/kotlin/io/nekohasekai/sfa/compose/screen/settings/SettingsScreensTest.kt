/*
 * Robolectric tests that start MainActivity with a navigation route extra and drive each settings
 * page through Compose semantics nodes using the shared Ui helpers. Each test checks its results
 * in three places: the texts on screen, the values in Settings, and the intents the shell hands to
 * the system. Every test opens its page through launch, which also keeps the ActivityController in
 * a field so later steps can pause and resume that same activity. Permissions, power-manager
 * state, VPN preparation and started activities are set or read through Robolectric shadows. The
 * core, running-service and remote-server cases use real libbox and a local HTTP server on an
 * ephemeral port.
 */
package io.nekohasekai.sfa.compose.screen.settings

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.provider.Settings.ACTION_VPN_SETTINGS
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import io.nekohasekai.libbox.BoxInstance
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import java.net.InetSocketAddress

/** The settings pages, each opened in the NavHost shell from the route intent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SettingsScreensTest {
    /**
     * Replaced on every launch, so after a relaunch it points at the newest activity;
     * appSettingsAreReadBackAfterARestart uses it to take the page through pause and resume.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Grants POST_NOTIFICATIONS before setup so the shell shows no permission request. It then
     * idles one second, plus up to fifteen more while pendingNavigationRoute is still set, for at
     * most sixteen seconds.
     */
    private fun launch(route: String): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, route)
        // The person granted the notification permission before, so the shell asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // setup takes the activity through create, start and resume and makes it visible, so
        // Compose content exists before any semantics lookup.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller.get().also { activity ->
            // On a busy machine the shell may take longer to take up the route.
            Ui.idle(1000)
            // Each pass idles only while the route is still pending, so once the value is null the
            // remaining passes cost nothing.
            repeat(15) { if (activity.pendingNavigationRoute.value != null) Ui.idle(1000) }
        }
    }

    private fun texts(activity: Activity) = Ui.texts(activity)

    /**
     * Takes the next intent started through the application shadow. That intent is consumed, so
     * each call sees a later start than the one before.
     */
    private fun nextStarted(activity: Activity): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun settingsRootOpensEachPageAndTheProjectLinks() {
        val activity = launch("settings")
        // Each pair is a row on the root page and a text that only its sub-page shows. Going back
        // after each check makes the next row clickable again.
        for ((row, shown) in listOf("应用设置" to "主题模式", "核心设置" to "核心版本", "服务设置" to "开机时启动", "远程控制" to "还没有远程服务器")) {
            Ui.click(activity, row)
            assertTrue("$row: ${texts(activity)}", shown in texts(activity))
            activity.onBackPressedDispatcher.onBackPressed()
            Ui.idle()
        }
        // These rows open no sub-page; each click fires ACTION_VIEW with the URL constant and is
        // matched against the next started intent.
        for ((row, url) in listOf("项目主页" to PROJECT_URL, "使用文档" to DOCUMENTATION_URL, "问题反馈" to FEEDBACK_URL)) {
            Ui.click(activity, row)
            val intent = nextStarted(activity)
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }

    @Test
    fun appSettingsAreReadBackAfterARestart() {
        // This is a var because the second half relaunches the page, which proves the choices come
        // from storage and not from the first activity's state.
        var activity = launch("settings/app")
        Ui.click(activity, "主题模式")
        Ui.click(activity, "深色")
        Ui.click(activity, "更新来源")
        Ui.click(activity, "F-Droid")
        // A single click on this toggle is what the final check expects, where dynamicNotification
        // reads false.
        Ui.click(activity, "动态通知")
        // The slider carries no text, so it is found as the first node that exposes SetProgress.
        // The value 12f comes back after the restart as the 12-hour interval text.
        val slider = Ui.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        slider.config[SemanticsActions.SetProgress].action!!(12f)
        Ui.idle()
        Ui.click(activity, "应用信息")
        assertEquals(ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted(activity).action)
        Ui.click(activity, "忽略电池优化")
        assertEquals(ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, nextStarted(activity).action)
        // Allowed on the system page; back on this page the row shows it.
        shadowOf(activity.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(activity.packageName, true)
        // The row is only expected to show the new power-manager state after pause and resume, so
        // the page goes through both before idling.
        controller.pause().resume()
        Ui.idle()
        assertTrue(texts(activity).toString(), "已忽略" in texts(activity))
        activity.finish()

        activity = launch("settings/app")
        assertTrue(texts(activity).containsAll(listOf("深色", "F-Droid", "检查间隔: 12 小时")))
        // The store keeps the ids dark and fdroid behind the shown labels, and the boolean is
        // turned into a string so one list compares all three values.
        assertEquals(listOf("dark", "fdroid", "false"), listOf(Settings.themeMode, Settings.updateSource, Settings.dynamicNotification.toString()))
    }

    @Test
    fun settingsExportIsEncryptedWithTheBackupPasswordAndImportsBack() {
        val activity = launch("settings/app")
        Ui.click(activity, "备份密码")
        // Mismatched fields must show the mismatch error and store nothing; backupPassword becomes
        // pw1 only after the confirm field is retyped.
        Ui.type(activity, "备份密码", "pw1")
        Ui.type(activity, "确认密码", "pw2")
        Ui.click(activity, "保存")
        assertTrue("两次输入的密码不一致" in texts(activity))
        Ui.type(activity, "确认密码", "pw1")
        Ui.click(activity, "保存")
        assertEquals("pw1", Settings.backupPassword)
        Settings.themeMode = "dark"
        Ui.click(activity, "导出设置")
        // Export writes to settingsBackupFile. Neither the theme value nor the password may appear
        // in the file's plain text.
        val backup = settingsBackupFile(activity).readText()
        assertFalse(backup, "dark" in backup || "pw1" in backup)

        Settings.themeMode = "light"
        // A different stored password makes the import fail with the wrong-password message. It
        // also leaves themeMode and its row at light.
        Settings.backupPassword = "wrong"
        Ui.click(activity, "导入设置")
        Ui.click(activity, "确定")
        assertTrue(texts(activity).toString(), "导入失败: 备份密码不对" in texts(activity))
        assertEquals("light", Settings.themeMode)
        assertTrue("浅色" in texts(activity))
        // With the matching password, the same file restores themeMode to dark.
        Settings.backupPassword = "pw1"
        Ui.click(activity, "导入设置")
        Ui.click(activity, "确定")
        assertEquals("dark", Settings.themeMode)
        // The rows read the settings back once the import has ended.
        assertTrue(texts(activity).toString(), "深色" in texts(activity))
    }

    @Test
    fun coreSettingsShowTheCoreAndCleanItsWorkingFolder() {
        val app = RuntimeEnvironment.getApplication()
        // Writes a 2048-byte file under cache in the working folder. The page reports it as 2.05
        // kB, because 2048 / 1000 = 2.048 rounded to two places, so sizes use decimal units.
        File(coreWorkingDir(app), "cache/rule-set.srs").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2048))
        val activity = launch("settings/core")
        assertTrue(texts(activity).containsAll(listOf(Libbox.version(), coreWorkingDir(app).path, "2.05 kB")))
        Ui.click(activity, "关闭内存限制")
        assertTrue(Settings.disableMemoryLimit)
        Ui.click(activity, "工作目录")
        // The working-folder row starts an activity on a file Uri of the folder itself.
        assertEquals(Uri.fromFile(coreWorkingDir(app)), nextStarted(activity).data)
        Ui.click(activity, "清理工作目录")
        Ui.click(activity, "确定")
        // After the confirm, the folder must still exist, since list() on a missing folder returns
        // null and the !! would throw. The folder must also be empty, and the size text must drop
        // to 0 B.
        assertEquals(emptyList<String>(), coreWorkingDir(app).list()!!.toList())
        assertTrue("0 B" in texts(activity))
    }

    @Test
    fun serviceSettingsAskForTheVpnPermissionAndStoreTheToggle() {
        // VpnService.prepare returns an intent when the permission is missing, so the page starts
        // with the not-granted state. Setting it to null before the result arrives lets the page's
        // recheck find the permission granted.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        val activity = launch("settings/service")
        Ui.click(activity, "系统 VPN 设置")
        assertEquals(ACTION_VPN_SETTINGS, nextStarted(activity).action)
        assertTrue("未授予" in texts(activity))
        Ui.click(activity, "请求 VPN 权限")
        // The permission request goes through startActivityForResult, so it is read from the
        // activity shadow and not from the application's started list.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.PREPARE", request.intent.action)
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        Ui.idle()
        assertTrue("已授予" in texts(activity))
        Ui.click(activity, "开机时启动")
        assertTrue(Settings.startOnBoot)
    }

    @Test
    fun serviceSettingsShowHowLongTheServiceRuns() {
        // A real libbox instance with one direct outbound runs while the page opens. The uptime
        // text must match the whole pattern 0:MM:SS.
        val box = BoxInstance.start("""{"outbounds":[{"type":"direct","tag":"direct"}]}""", null)
        try {
            val activity = launch("settings/service")
            assertTrue(texts(activity).toString(), "已运行" in texts(activity) && texts(activity).any { Regex("0:\\d\\d:\\d\\d").matches(it) })
        } finally {
            // Closing the box in finally stops it even when the assertion fails.
            box.close()
        }
    }

    @Test
    fun remoteServersAreAddedEditedSelectedRefreshedAndDeleted() {
        // Port 0 binds an ephemeral port, which is read back for the typed URL. The handler
        // answers 200 with version 1.2.3 only for the exact Bearer header built from the typed
        // secret, and 401 otherwise, so the online text proves the secret was sent.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/version") { exchange ->
            val ok = exchange.requestHeaders.getFirst("Authorization") == "Bearer s3cret"
            val body = (if (ok) """{"version":"1.2.3"}""" else "{}").toByteArray()
            exchange.sendResponseHeaders(if (ok) 200 else 401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val activity = launch("settings/remote_control")
            Ui.click(activity, "添加远程服务器")
            // Saving the empty form must show the required marker and store nothing.
            Ui.click(activity, "保存")
            assertTrue("URL required: ${texts(activity)}", "必填" in texts(activity))
            Ui.type(activity, "名称", "home")
            Ui.type(activity, "订阅地址", "http://127.0.0.1:${server.address.port}")
            Ui.type(activity, "密钥", "s3cret")
            Ui.click(activity, "保存")
            // Ui.await wraps the storage read; single fails unless exactly one server was stored.
            val stored = Ui.await { ProfileManager.remoteServers.list() }.single()
            Ui.click(activity, "home")
            assertEquals(stored.id, Settings.selectedRemoteServer)
            Ui.click(activity, "刷新")
            // The refresh makes a real HTTP call, so the test idles a full second before reading
            // the status.
            Ui.idle(1000)
            assertTrue(texts(activity).toString(), "在线 · 1.2.3" in texts(activity))
            Ui.click(activity, "编辑远程服务器")
            Ui.type(activity, "名称", "office")
            Ui.click(activity, "保存")
            assertTrue("office" in texts(activity))
            // Deleting the selected server also resets selectedRemoteServer to -1.
            Ui.click(activity, "删除")
            assertTrue(Ui.await { ProfileManager.remoteServers.list() }.isEmpty())
            assertEquals(-1L, Settings.selectedRemoteServer)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun remoteRefreshReportsAControllerThatRefusesTheSecret() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of -1 sends headers with no body; the page's error text must carry the 401
        // status.
        server.createContext("/version") { it.sendResponseHeaders(401, -1); it.close() }
        server.start()
        try {
            // The server is stored directly before launch, so the list shows it without going
            // through the form.
            Ui.await { ProfileManager.remoteServers.insert(io.nekohasekai.sfa.database.RemoteServer(name = "lab", url = "http://127.0.0.1:${server.address.port}")) }
            val activity = launch("settings/remote_control")
            Ui.click(activity, "刷新")
            Ui.idle(1000)
            assertTrue(texts(activity).toString(), "无法连接: HTTP 401" in texts(activity))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun fdroidMirrorsAreSelectedAddedAndDeleted() {
        val activity = launch("settings/fdroid_mirror")
        // Picking a preset row stores that mirror's repository URL in fdroidMirror.
        Ui.click(activity, "TUNA")
        assertEquals("https://mirrors.tuna.tsinghua.edu.cn/fdroid/repo", Settings.fdroidMirror)
        Ui.click(activity, "添加自定义镜像")
        Ui.type(activity, "名称", "mine")
        Ui.type(activity, "镜像 URL", "https://mirror.example/fdroid/repo")
        // Adding a custom mirror also makes it the selected one.
        Ui.click(activity, "添加")
        assertEquals("https://mirror.example/fdroid/repo", Settings.fdroidMirror)
        assertTrue("mine" in texts(activity))
        Ui.click(activity, "删除镜像")
        Ui.click(activity, "取消")
        assertTrue("mine" in texts(activity))
        // Counted while the custom mirror is selected. The count after the delete must be the
        // same, so the selection moves to the default mirror instead of vanishing.
        val selectedBefore = Ui.nodes(activity).count { it.config.getOrNull(SemanticsProperties.Selected) == true }
        // The first tap opens the confirm dialog; the second hits its confirm button, which has
        // the same label.
        Ui.click(activity, "删除镜像")
        Ui.click(activity, "删除镜像")
        assertFalse("mine" in texts(activity))
        // The custom list is stored as a JSON array, and fdroidMirror falls back to the default
        // repository.
        assertEquals("[]", Settings.fdroidCustomMirrors)
        assertEquals("https://f-droid.org/repo", Settings.fdroidMirror)
        assertEquals(selectedBefore, Ui.nodes(activity).count { it.config.getOrNull(SemanticsProperties.Selected) == true })
    }

    @Test
    fun terminalLookKeepsFontSizeThemeAndImportedFont() {
        val activity = launch("settings/terminal")
        Ui.click(activity, "放大")
        Ui.click(activity, "放大")
        // Two steps up from the default must show 16 sp and store the int 16.
        assertTrue("16 sp" in texts(activity))
        assertEquals(16, Settings.terminalFontSize)
        Ui.click(activity, "深色主题")
        Ui.type(activity, "搜索主题", "solar")
        // After the search, Solarized Dark is the only name from terminalThemes still on screen.
        assertEquals(listOf("Solarized Dark"), terminalThemes.map { it.name }.filter { it in texts(activity) })
        Ui.click(activity, "Solarized Dark")
        assertEquals("Solarized Dark", Settings.terminalDarkTheme)
        // Back closes the theme picker and returns to the terminal page before the font row is
        // opened.
        activity.onBackPressedDispatcher.onBackPressed()
        Ui.idle()
        Ui.click(activity, "字体")
        // A font as a person would pick it: a copy of one this machine has, under its own name.
        val font = File(activity.cacheDir, "Hack-Regular.ttf")
        // Depends on DejaVu Sans Mono being installed at this path on the machine running the
        // tests.
        File("/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf").copyTo(font, overwrite = true)
        Ui.click(activity, "导入字体")
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picker's result is delivered as a file Uri, as a document picker would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(font)))
        Ui.idle()
        // Import keeps the picked file's own name under importedFontsDir. Equal lengths show the
        // bytes were copied, and terminalFont holds the copy's path.
        val imported = File(importedFontsDir(activity), "Hack-Regular.ttf")
        assertEquals(font.length(), imported.length())
        assertEquals(imported.path, Settings.terminalFont)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("导入的字体", "Hack-Regular")))
        Ui.click(activity, "默认字体")
        // Choosing the default font stores the empty string in terminalFont.
        assertEquals("", Settings.terminalFont)
    }
}
