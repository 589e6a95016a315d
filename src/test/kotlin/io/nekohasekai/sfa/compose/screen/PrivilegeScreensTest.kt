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
        PrivilegedModule.installed = true
        PrivilegedModule.granted = false
        PrivilegedModule.restarts = 0
        TestApps.install("com.example.mail:邮件:t=3")
        TestApps.install("com.example.vpn:别的VPN:vpn:t=1")
        TestApps.install("com.example.mdm:设备管理:admin:t=2")
        TestApps.install("com.example.offline:离线词典:offline:t=4")
        TestApps.install("com.android.phone:电话:system:t=5")
    }

    private fun launch(route: String): MainActivity {
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, route)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1000) }
    }

    /** Lets Compose place what changed (it lays out when the window draws; the host draws only when asked). */
    private fun Activity.drawn() = apply {
        window.decorView.let { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
        Ui.idle(100)
    }

    private fun Activity.shows(text: String) = text in Ui.texts(drawn())
    private fun Activity.assertShows(vararg texts: String) = texts.forEach { assertTrue("'$it' in ${Ui.texts(this)}", shows(it)) }

    /** The labels shown, top to bottom. */
    private fun Activity.appOrder(vararg labels: String) = Ui.nodes(drawn())
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }?.firstOrNull { it in labels }?.let { it to node.boundsInRoot.top } }
        .sortedBy { it.second }.map { it.first }
    private fun clipboard() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Test
    fun privilegeSettingsProbesRequestsEnablesRenamesAndSaves() {
        val activity = launch("settings/privilege")
        activity.assertShows("特权模块可用，尚未授权")
        Ui.click(activity, "请求授权")
        activity.assertShows("特权模块已授权")
        Ui.click(activity, "接口名称前缀")
        Ui.type(activity, "tun", "wg")
        Ui.click(activity, "保存")
        Ui.click(activity, "启用")
        activity.assertShows("wg")
        Ui.click(activity, "保存")
        activity.assertShows("设置已保存")
        assertTrue(Settings.privilegeSettingsEnabled)
        assertEquals("wg", PrivilegedModule.interfacePrefix)
        assertTrue(PrivilegedModule.enabled)
        Ui.click(activity, "返回")
        assertFalse(activity.shows("特权设置"))
    }

    @Test
    fun privilegeSettingsToolsTestExportLogsRestartImportAndHelp() {
        PrivilegedModule.granted = true
        val activity = launch("settings/privilege")
        Ui.click(activity, "隐藏测试")
        activity.assertShows("隐藏测试结果", "未检测到 VPN。")
        Ui.click(activity, "关闭")
        Ui.click(activity, "导出调试包")
        activity.assertShows("调试包已导出", "privilege-debug.zip")
        Ui.click(activity, "分享")
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.action)
        Ui.click(activity, "查看日志")
        assertTrue(Ui.texts(activity).any { "probe: available" in it && "export: privilege-debug.zip" in it })
        Ui.click(activity, "关闭")
        Ui.click(activity, "重启特权模块")
        activity.assertShows("特权模块已重启")
        assertEquals(1, PrivilegedModule.restarts)
        val file = File(app.cacheDir, "privilege.txt").apply { writeText("enabled=true\nhide=true\nprefix=utun\npackages=com.example.mail\n") }
        Ui.click(activity, "从文件导入设置")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Ui.idle()
        activity.assertShows("utun")
        assertEquals(setOf("com.example.mail"), Settings.privilegeHiddenPackages)
        Ui.click(activity, "帮助")
        assertTrue(Ui.texts(activity).any { it.startsWith("特权设置需要设备上安装") })
        Ui.click(activity, "关闭")
        Ui.click(activity, "隐藏 VPN 的应用")
        activity.assertShows("邮件", "com.example.mail")
    }

    @Test
    fun privilegeSettingsUnavailableModuleRetriesAndRefusesTheSwitch() {
        PrivilegedModule.installed = false
        val activity = launch("settings/privilege")
        activity.assertShows("未检测到特权模块")
        Ui.click(activity, "启用")
        activity.assertShows("错误", "特权模块未授权。")
        Ui.click(activity, "确定")
        assertFalse(activity.shows("保存"))
        PrivilegedModule.installed = true
        Ui.click(activity, "重试")
        activity.assertShows("特权模块可用，尚未授权")
    }

    @Test
    fun privilegeAppListLoadsSearchesSortsSelectsImportsAndWarns() {
        val activity = launch("settings/privilege/manage")
        assertEquals(listOf("别的VPN", "离线词典", "设备管理", "邮件"), activity.appOrder("别的VPN", "离线词典", "设备管理", "邮件", "电话"))
        Ui.click(activity, "排序")
        Ui.click(activity, "按安装时间")
        assertEquals(listOf("别的VPN", "设备管理", "邮件", "离线词典"), activity.appOrder("别的VPN", "离线词典", "设备管理", "邮件"))
        Ui.click(activity, "排序")
        Ui.click(activity, "倒序")
        assertEquals(listOf("离线词典", "邮件", "设备管理", "别的VPN"), activity.appOrder("别的VPN", "离线词典", "设备管理", "邮件"))
        Ui.click(activity, "更多")
        Ui.click(activity, "显示系统应用")
        activity.assertShows("电话")
        Ui.click(activity, "搜索")
        Ui.type(activity, "搜索应用名或包名", "mail")
        assertEquals(listOf("邮件"), activity.appOrder("别的VPN", "离线词典", "设备管理", "邮件", "电话"))
        Ui.click(activity, "更多")
        Ui.click(activity, "全选")
        Ui.click(activity, "返回")
        activity.assertShows("别的VPN")
        Ui.click(activity, "更多")
        Ui.click(activity, "反选")
        Ui.click(activity, "更多")
        Ui.click(activity, "导出到剪贴板")
        assertEquals(listOf("com.android.phone", "com.example.mdm", "com.example.offline", "com.example.vpn"), clipboard().primaryClip!!.getItemAt(0).text.split("\n"))
        clipboard().setPrimaryClip(ClipData.newPlainText("", "not a package list!"))
        Ui.click(activity, "更多")
        Ui.click(activity, "从剪贴板导入")
        activity.assertShows("错误", "剪贴板内容不是有效的列表。")
        Ui.click(activity, "确定")
        clipboard().setPrimaryClip(ClipData.newPlainText("", "com.example.mail\n"))
        Ui.click(activity, "更多")
        Ui.click(activity, "从剪贴板导入")
        activity.assertShows("已从剪贴板导入 1 个包名")
        Ui.click(activity, "设备管理")
        activity.assertShows("风险提示", "这是一个设备管理应用，对它隐藏 VPN 可能违反设备管理策略。")
        assertFalse(activity.shows("这是一个 VPN 应用，对它隐藏 VPN 可能导致它工作异常。"))
        Ui.click(activity, "确定")
        Ui.click(activity, "返回")
        activity.assertShows("有未保存的更改")
        Ui.click(activity, "保存")
        assertEquals(setOf("com.example.mail", "com.example.mdm"), Settings.privilegeHiddenPackages)
    }

    @Test
    fun perAppProxyScansSelectsClearsAndSaves() {
        val activity = launch("settings/profile_override/per_app_proxy")
        Ui.click(activity, "启用")
        Ui.click(activity, "所选应用绕过代理")
        assertTrue(Settings.perAppProxyEnabled)
        assertEquals(1, Settings.perAppProxyMode)
        Ui.click(activity, "更多")
        Ui.click(activity, "扫描应用")
        Ui.click(activity, "扫描应用")
        Ui.idle(1000)
        activity.assertShows("找到 4 个需要联网的应用。")
        Ui.click(activity, "替换选择")
        activity.assertShows("已选择 4 个应用")
        Ui.click(activity, "排序")
        Ui.click(activity, "按包名")
        assertEquals(listOf("邮件", "设备管理", "别的VPN", "离线词典"), activity.appOrder("别的VPN", "离线词典", "设备管理", "邮件"))
        Ui.click(activity, "更多")
        Ui.click(activity, "清空列表")
        Ui.click(activity, "确定")
        activity.assertShows("已选择 0 个应用")
        Ui.click(activity, "离线词典")
        Ui.click(activity, "保存")
        activity.assertShows("已保存 1 个应用")
        assertEquals(setOf("com.example.offline"), Settings.perAppProxyList)
        Ui.click(activity, "邮件")
        Ui.click(activity, "返回")
        Ui.click(activity, "放弃")
        assertEquals(setOf("com.example.offline"), Settings.perAppProxyList)
        assertFalse(activity.shows("分应用代理"))
    }

    @Test
    fun profileOverrideTogglesOpensPerAppRefreshesRemovesExportsAndRejects() {
        Settings.perAppProxyList = setOf("com.example.vpn")
        val activity = launch("settings/profile_override")
        activity.assertShows("分应用代理列表（1）", "com.example.vpn")
        Ui.click(activity, "严格路由")
        Ui.click(activity, "分应用代理")
        Ui.click(activity, "邮件")
        Ui.click(activity, "保存")
        Ui.click(activity, "返回")
        activity.assertShows("分应用代理列表（2）", "com.example.mail")
        Ui.click(activity, "删除 com.example.vpn")
        activity.assertShows("从列表中移除 com.example.vpn？")
        Ui.click(activity, "删除")
        assertEquals(setOf("com.example.mail"), Settings.perAppProxyList)
        Ui.click(activity, "自动路由")
        Ui.click(activity, "保存")
        activity.assertShows("错误", "严格路由需要先开启自动路由。")
        Ui.click(activity, "确定")
        assertFalse(Settings.overrideStrictRoute)
        Ui.click(activity, "自动路由")
        Ui.click(activity, "保存")
        activity.assertShows("覆盖设置已保存")
        assertTrue(Settings.overrideStrictRoute)
        Ui.click(activity, "更多")
        Ui.click(activity, "导出到剪贴板")
        assertTrue(clipboard().primaryClip!!.getItemAt(0).text.contains("\"strict_route\": true"))
        clipboard().setPrimaryClip(ClipData.newPlainText("", "{}"))
        Ui.click(activity, "更多")
        Ui.click(activity, "从剪贴板导入")
        activity.assertShows("剪贴板内容不是有效的覆盖设置。")
    }
}
