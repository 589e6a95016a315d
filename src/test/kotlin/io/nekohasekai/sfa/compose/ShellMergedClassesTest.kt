/*
 * Runs MainActivity from a route extra to check the update dialog, the update check at startup,
 * the profile override rows and the settings import. launch writes Settings and the static
 * UpdateState.update before building the activity, so the shell finds a pending update on its
 * first frame. checkUpdate decides whether the check at startup runs; in these tests that check
 * fails and clears the stored update.
 */
package io.nekohasekai.sfa.compose

import android.content.Intent
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.update.UpdateInfo
import io.nekohasekai.sfa.update.UpdateState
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

/** The first-commit classes of the NavHost shell's frame, as MainActivity runs them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ShellMergedClassesTest {
    private val update = UpdateInfo(1030200, "1.3.2", "http://127.0.0.1:9/app.apk", "https://example.org/releases/1.3.2", "修复若干问题", false, 10, "00")

    private fun launch(route: String, checkUpdate: Boolean): MainActivity {
        Ui.await {
            Settings.checkUpdateEnabled = checkUpdate
            Settings.worldAILastAppUpdateCheck = System.currentTimeMillis()
        }
        UpdateState.update = update
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, route)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1000) }
    }

    @Test
    fun foundUpdateShowsTheUpdateDialogWhoseButtonsOpenTheReleaseAndTheDownload() {
        val activity = launch("dashboard", checkUpdate = false)
        assertTrue(Ui.texts(activity).toString(), Ui.texts(activity).containsAll(listOf("检查更新", "新版本：1.3.2", "修复若干问题")))
        Ui.click(activity, "查看发布")
        // The release button starts a view intent whose data is update.releaseUrl.
        assertEquals(update.releaseUrl, shadowOf(activity).nextStartedActivity.dataString)
        Ui.click(activity, "更新")
        // Nothing serves the APK: the dialog has closed and the error dialog says why.
        repeat(20) { if (Ui.texts(activity).none { it.startsWith("下载新版失败：") }) Ui.idle(200) }
        val texts = Ui.texts(activity)
        assertFalse("新版本：1.3.2" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("下载新版失败：") })
    }

    @Test
    fun failedCheckAtTheShellsStartClearsTheUpdateFoundBefore() {
        val activity = launch("dashboard", checkUpdate = true)
        // Polls up to 50 rounds until the failed check has cleared UpdateState.update.
        repeat(50) { if (UpdateState.update != null) Ui.idle(200) }
        assertNull(UpdateState.update)
        assertFalse("新版本：1.3.2" in Ui.texts(activity))
    }

    @Test
    fun profileOverrideRowsAreDrawnFromTheirFlagsThroughToggleScreenDispatch() {
        Ui.await {
            Settings.overrideAutoRoute = false
            Settings.overrideStrictRoute = false
            // With auto route off, the strict route row shows the hint that it needs auto route
            // first.
            Settings.perAppProxyEnabled = false
        }
        val activity = launch("settings/profile_override", checkUpdate = false)
        val hint = "严格路由需要先开启自动路由。"
        assertTrue(Ui.texts(activity).toString(), Ui.texts(activity).containsAll(listOf("自动路由", "严格路由", "已关闭", hint)))
        // Turning auto route on removes the hint and shows a save action for the pending change.
        Ui.click(activity, "自动路由")
        assertFalse(hint in Ui.texts(activity))
        assertTrue("保存" in Ui.texts(activity))
    }

    @Test
    fun importedSettingsShowInTheAppSettingsRowsThroughLazyParamsSupplier() {
        Ui.await { Settings.themeMode = "light" }
        val activity = launch("settings/app", checkUpdate = false)
        // The backup is written where the import reads it; mkdirs is needed because the directory
        // may not exist yet.
        io.nekohasekai.sfa.compose.screen.settings.settingsBackupFile(activity).apply { parentFile!!.mkdirs() }
            .writeText("""{"settings":{"theme_mode":"dark"}}""")
        // Before the import the theme row shows the light setting written in Settings.
        assertTrue("浅色" in Ui.texts(activity))
        Ui.click(activity, "导入设置")
        Ui.click(activity, "确定")
        // After confirming, the row reads the imported dark theme and the light label is gone.
        assertTrue(Ui.texts(activity).toString(), "深色" in Ui.texts(activity) && "浅色" !in Ui.texts(activity))
    }
}
