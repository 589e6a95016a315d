/*
 * Renders WorldAISettingsScreen with no update info, checks the version and check texts, and
 * clicks the check button. It then sets an UpdateInfo through mutableStateOf so the screen
 * recomposes to offer the download. The download callback must receive the info's APK URL, which
 * is its third constructor argument.
 */
package io.nekohasekai.sfa.worldai.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.update.UpdateInfo
import io.nekohasekai.sfa.worldai.WorldAIClientState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class WorldAISettingsScreenTest {
    @Test
    fun showsVersionChecksAndOffersTheDownload() {
        var checks = 0
        val downloads = mutableListOf<String>()
        val onDownload: (String) -> Unit = { downloads += it }
        var updateInfo by mutableStateOf<UpdateInfo?>(null)
        val activity = showInTheme {
            WorldAISettingsScreenKt.WorldAISettingsScreen(WorldAIClientState(), PaddingValues(), updateInfo, false, 0L, { checks++ }, onDownload, currentComposer, 0)
        }
        val texts = Ui.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("设置", "订阅自动更新", "每 15 分钟检查", "应用版本", "1.3.1", "尚未检查", "立即检查")))
        // The download button must stay hidden until update info exists.
        assertFalse(texts.contains("下载新版"))
        clickNth(activity, "立即检查")
        assertEquals(1, checks)
        // Only the version string and the download URL are asserted; the other constructor values
        // just fill the type.
        updateInfo = UpdateInfo(1040000, "1.4.0", "https://example.test/app.apk", "https://example.test/release", null, false, 1, "00")
        Ui.idle()
        assertTrue(Ui.texts(activity).contains("发现 1.4.0"))
        clickNth(activity, "下载新版")
        assertEquals(listOf("https://example.test/app.apk"), downloads)
    }
}
