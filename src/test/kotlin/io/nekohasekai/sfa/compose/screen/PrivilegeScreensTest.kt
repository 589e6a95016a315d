/*
 * Drives the privilege settings screen, its hidden-app list, the profile override screen and its
 * per-app proxy list through MainActivity, which opens straight at a route. It checks what is
 * shown and also what lands in Settings and in PrivilegedModule. Every step draws the window
 * before it looks or acts, so the Compose tree it reads holds the last change. The @Before method
 * resets PrivilegedModule's shared fields and installs five apps, so no test relies on state left
 * by another.
 */
package io.nekohasekai.sfa.compose.screen

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.database.Settings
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
import org.robolectric.annotation.GraphicsMode
import stub.privilege.PrivilegedModule
import java.io.File

/** Privilege settings and its app list, profile override and per-app proxy, through MainActivity's NavHost shell. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrivilegeScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun phone() {
        // PrivilegedModule's fields outlive a test, so each test starts here with the module
        // installed, not granted and with zero restarts.
        PrivilegedModule.installed = true
        PrivilegedModule.granted = false
        PrivilegedModule.restarts = 0
        // t= sets the install order: vpn 1, mdm 2, mail 3, offline 4, phone 5. The list and proxy
        // tests count on offline lacking INTERNET and on phone being a system app.
        TestApps.install("com.example.mail:邮件:t=3")
        TestApps.install("com.example.vpn:别的VPN:vpn:t=1")
        TestApps.install("com.example.mdm:设备管理:admin:t=2")
        TestApps.install("com.example.offline:离线词典:offline:t=4")
        TestApps.install("com.android.phone:电话:system:t=5")
    }

    private fun launch(route: String): MainActivity {
        // The route extra makes MainActivity open that screen directly instead of its start
        // screen.
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, route)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1000) }.apply { drawn() }
    }

    /** Lets Compose place what changed (it lays out when the window draws; the host draws only when asked). */
    private fun Activity.drawn() = apply {
        // Bitmap.createBitmap throws for a zero width or height, so the decor view must already be
        // laid out by setup().
        window.decorView.let { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
        Ui.idle(100)
    }

    /**
     * Drawing first makes the click and the typing hit the nodes as they are now, not as they were
     * at the last draw.
     */
    private fun Activity.click(text: String) = Ui.click(drawn(), text)
    private fun Activity.type(field: String, value: String) = Ui.type(drawn(), field, value)

    /**
     * Matches a whole text as a member of the list Ui.texts returns, so a label that is only part
     * of a longer text does not count.
     */
    private fun Activity.shows(text: String) = text in Ui.texts(drawn())
    /**
     * The failure message lists every text on screen, to show what was there instead.
     */
    private fun Activity.assertShows(vararg texts: String) = texts.forEach { assertTrue("'$it' in ${Ui.texts(this)}", shows(it)) }

    /** The labels shown, top to bottom. */
    private fun Activity.appOrder(vararg labels: String) = Ui.nodes(drawn())
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }?.firstOrNull { it in labels }?.let { it to node.boundsInRoot.top } }
        .sortedBy { it.second }.map { it.first }
    private fun clipboard() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Test
    fun privilegeSettingsProbesRequestsEnablesRenamesAndSaves() {
        // The module is installed but not granted, so the status reads available but unauthorised
        // until the grant is requested.
        val activity = launch("settings/privilege")
        activity.assertShows("特权模块可用，尚未授权")
        activity.click("请求授权")
        activity.assertShows("特权模块已授权")
        // The prefix dialog's field is found by its current text "tun", and its contents are
        // replaced with "wg".
        activity.click("接口名称前缀")
        activity.type("tun", "wg")
        activity.click("保存")
        activity.click("启用")
        activity.assertShows("wg")
        // A module that refuses the settings: nothing is stored and they can be saved again.
        PrivilegedModule.installed = false
        activity.click("保存")
        activity.assertShows("错误", "privileged module not available")
        activity.click("确定")
        // The refused save stores nothing, even though the switch was turned on.
        assertFalse(Settings.privilegeSettingsEnabled)
        PrivilegedModule.installed = true
        activity.click("保存")
        activity.assertShows("设置已保存")
        assertTrue(Settings.privilegeSettingsEnabled)
        // Only the second save reaches the module, carrying both the prefix and the enabled state.
        assertEquals("wg", PrivilegedModule.interfacePrefix)
        assertTrue(PrivilegedModule.enabled)
        activity.click("返回")
        assertFalse(activity.shows("特权设置"))
    }

    @Test
    fun privilegeSettingsToolsTestExportLogsRestartImportAndHelp() {
        PrivilegedModule.granted = true
        val activity = launch("settings/privilege")
        activity.click("隐藏测试")
        activity.assertShows("隐藏测试结果", "未检测到 VPN。")
        activity.click("关闭")
        activity.click("导出调试包")
        activity.assertShows("调试包已导出", "privilege-debug.zip")
        activity.click("分享")
        // Share starts a chooser, and the ACTION_SEND intent rides inside it as EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Shared through the app's file provider, readable by the app that takes it.
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        activity.click("查看日志")
        // The log view holds the probe entry and the export entry within one text.
        assertTrue(Ui.texts(activity).any { "probe: available" in it && "export: privilege-debug.zip" in it })
        activity.click("关闭")
        activity.click("重启特权模块")
        activity.assertShows("特权模块已重启")
        // One restart, counted from the zero set in phone().
        assertEquals(1, PrivilegedModule.restarts)
        val file = File(app.cacheDir, "privilege.txt").apply { writeText("enabled=true\nhide=true\nprefix=utun\npackages=com.example.mail\n") }
        activity.click("从文件导入设置")
        val request = shadowOf(activity).nextStartedActivityForResult
        // Answers the picker request that the import button started with the file's Uri, as the
        // document picker would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Ui.idle()
        activity.assertShows("utun")
        // The import writes its packages line to Settings at once, without a separate save.
        assertEquals(setOf("com.example.mail"), Settings.privilegeHiddenPackages)
        activity.click("帮助")
        assertTrue(Ui.texts(activity).any { it.startsWith("特权设置需要设备上安装") })
        activity.click("关闭")
        activity.click("隐藏 VPN 的应用")
        activity.assertShows("邮件", "com.example.mail")
    }

    @Test
    fun privilegeSettingsUnavailableModuleRetriesAndRefusesTheSwitch() {
        // With no module at launch, the screen reports it missing and refuses the enable switch
        // with an unauthorised error.
        PrivilegedModule.installed = false
        val activity = launch("settings/privilege")
        activity.assertShows("未检测到特权模块")
        activity.click("启用")
        activity.assertShows("错误", "特权模块未授权。")
        activity.click("确定")
        assertFalse(activity.shows("保存"))
        PrivilegedModule.installed = true
        activity.click("重试")
        activity.assertShows("特权模块可用，尚未授权")
    }

    @Test
    fun privilegeAppListLoadsSearchesSortsSelectsImportsAndWarns() {
        val activity = launch("settings/privilege/manage")
        // System apps are hidden by default, so 电话 is missing, and the other four come in the
        // list's default label order.
        assertEquals(listOf("别的VPN", "离线词典", "设备管理", "邮件"), activity.appOrder("别的VPN", "离线词典", "设备管理", "邮件", "电话"))
        activity.click("排序")
        activity.click("按安装时间")
        // Sorted by install time, ascending: vpn t=1, mdm t=2, mail t=3, offline t=4.
        assertEquals(listOf("别的VPN", "设备管理", "邮件", "离线词典"), activity.appOrder("别的VPN", "离线词典", "设备管理", "邮件"))
        activity.click("排序")
        activity.click("倒序")
        assertEquals(listOf("离线词典", "邮件", "设备管理", "别的VPN"), activity.appOrder("别的VPN", "离线词典", "设备管理", "邮件"))
        activity.click("更多")
        activity.click("显示系统应用")
        activity.assertShows("电话")
        activity.click("搜索")
        // Search also matches package names: only com.example.mail contains "mail", and no label
        // does.
        activity.type("搜索应用名或包名", "mail")
        assertEquals(listOf("邮件"), activity.appOrder("别的VPN", "离线词典", "设备管理", "邮件", "电话"))
        activity.click("更多")
        // Select all takes only the one app the search shows, and leaving search brings back the
        // full list with just mail selected.
        activity.click("全选")
        activity.click("返回")
        activity.assertShows("别的VPN")
        activity.click("更多")
        // Invert then selects the other four, including the system app 电话, and the export lists
        // them as package names in ascending order.
        activity.click("反选")
        activity.click("更多")
        activity.click("导出到剪贴板")
        assertEquals(listOf("com.android.phone", "com.example.mdm", "com.example.offline", "com.example.vpn"), clipboard().primaryClip!!.getItemAt(0).text.split("\n"))
        clipboard().setPrimaryClip(ClipData.newPlainText("", "not a package list!"))
        activity.click("更多")
        activity.click("从剪贴板导入")
        activity.assertShows("错误", "剪贴板内容不是有效的列表。")
        activity.click("确定")
        clipboard().setPrimaryClip(ClipData.newPlainText("", "com.example.mail\n"))
        activity.click("更多")
        activity.click("从剪贴板导入")
        // The trailing newline adds no empty entry. The import replaces the selection, since the
        // four apps selected before are missing from the saved set.
        activity.assertShows("已从剪贴板导入 1 个包名")
        activity.click("设备管理")
        // Selecting the device-admin app brings up the admin-policy warning, not the VPN-app one.
        activity.assertShows("风险提示", "这是一个设备管理应用，对它隐藏 VPN 可能违反设备管理策略。")
        assertFalse(activity.shows("这是一个 VPN 应用，对它隐藏 VPN 可能导致它工作异常。"))
        activity.click("确定")
        activity.click("返回")
        // Leaving with unsaved changes asks first, and Save in that dialog stores mail plus the
        // just-selected mdm.
        activity.assertShows("有未保存的更改")
        activity.click("保存")
        assertEquals(setOf("com.example.mail", "com.example.mdm"), Settings.privilegeHiddenPackages)
    }

    @Test
    fun perAppProxyScansSelectsClearsAndSaves() {
        val activity = launch("settings/profile_override/per_app_proxy")
        // Enabling the list and choosing the bypass mode both write straight to Settings, with
        // bypass stored as mode 1.
        activity.click("启用")
        activity.click("所选应用绕过代理")
        assertTrue(Settings.perAppProxyEnabled)
        assertEquals(1, Settings.perAppProxyMode)
        activity.click("更多")
        // The first click opens the scan from the menu, and the second confirms it in the dialog.
        activity.click("扫描应用")
        activity.click("扫描应用")
        Ui.idle(1000)
        // Four apps request INTERNET: mail, vpn, mdm and the system app phone; offline does not.
        activity.assertShows("找到 4 个需要联网的应用。")
        activity.click("替换选择")
        activity.assertShows("已选择 4 个应用")
        activity.click("更多")
        activity.click("导出到剪贴板")
        assertEquals(4, clipboard().primaryClip!!.getItemAt(0).text.split("\n").size)
        activity.click("排序")
        activity.click("按包名")
        // The three scanned apps come in package order, and 离线词典, the one the scan left out, comes
        // after them.
        assertEquals(listOf("邮件", "设备管理", "别的VPN", "离线词典"), activity.appOrder("别的VPN", "离线词典", "设备管理", "邮件"))
        activity.click("更多")
        activity.click("清空列表")
        activity.click("确定")
        activity.assertShows("已选择 0 个应用")
        activity.click("离线词典")
        activity.click("保存")
        activity.assertShows("已保存 1 个应用")
        assertEquals(setOf("com.example.offline"), Settings.perAppProxyList)
        activity.click("更多") // the shared app-selection entries (ScreenInvoker 0, ScreenThunk 0)
        // Filtering to selected apps hides 邮件, which is not selected, and the second toggle turns
        // the filter off again.
        activity.click("只看已选择")
        assertFalse(activity.shows("邮件"))
        activity.click("更多")
        activity.click("只看已选择")
        // Selects mail without saving, so back asks first, and discarding keeps the saved list and
        // leaves the screen.
        activity.click("邮件")
        activity.click("返回")
        activity.click("放弃")
        assertEquals(setOf("com.example.offline"), Settings.perAppProxyList)
        assertFalse(activity.shows("分应用代理"))
    }

    @Test
    fun profileOverrideTogglesOpensPerAppRefreshesRemovesExportsAndRejects() {
        Settings.perAppProxyList = setOf("com.example.vpn")
        val activity = launch("settings/profile_override")
        activity.assertShows("分应用代理列表（1）", "com.example.vpn")
        activity.click("严格路由")
        activity.click("分应用代理")
        activity.click("邮件")
        activity.click("保存")
        activity.click("返回")
        activity.assertShows("分应用代理列表（2）", "com.example.mail")
        // Each row has its own delete button named after the package. Deleting asks first, then
        // writes Settings at once.
        activity.click("删除 com.example.vpn")
        activity.assertShows("从列表中移除 com.example.vpn？")
        activity.click("删除")
        assertEquals(setOf("com.example.mail"), Settings.perAppProxyList)
        // Strict route was turned on above. This first toggle turns auto route off, which save
        // refuses without storing anything.
        activity.click("自动路由")
        activity.click("保存")
        activity.assertShows("错误", "严格路由需要先开启自动路由。")
        activity.click("确定")
        assertFalse(Settings.overrideStrictRoute)
        // The second toggle turns auto route back on, and the same save now succeeds.
        activity.click("自动路由")
        activity.click("保存")
        activity.assertShows("覆盖设置已保存")
        assertTrue(Settings.overrideStrictRoute)
        activity.click("更多")
        activity.click("导出到剪贴板")
        assertTrue(clipboard().primaryClip!!.getItemAt(0).text.contains("\"strict_route\": true"))
        // An empty JSON object is refused on import because it is not valid override settings.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "{}"))
        activity.click("更多")
        activity.click("从剪贴板导入")
        activity.assertShows("剪贴板内容不是有效的覆盖设置。")
    }
}
