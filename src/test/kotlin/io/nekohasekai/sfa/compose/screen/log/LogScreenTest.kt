/*
 * Runs the core, opens the log screen through ToolsHost, and drives its level filter, search,
 * pause, selection, copy, export and clear over the lines the core writes. A failing network
 * quality test against port 1 adds an INFO line and an ERROR line on demand. @After closes the
 * running instance and clears the command client's logs, so every test starts from an empty log.
 */
package io.nekohasekai.sfa.compose.screen.log

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.nekohasekai.libbox.BoxInstance
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.NetworkQualityProgress
import io.nekohasekai.libbox.NetworkQualityResult
import io.nekohasekai.libbox.NetworkQualityTestHandler
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.clickIcon
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.shows
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** The Log tab over the lines the box stand-in writes while it runs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LogScreenTest {
    @After
    fun stop() {
        // Skipped when no instance is running.
        BoxInstance.running()?.close()
        Libbox.newStandaloneCommandClient().clearLogs()
    }

    /** A network quality test against a closed port: the core logs its start (INFO) and its failure (ERROR). */
    private fun failingTest() = Libbox.newNetworkQualityTest().run("http://127.0.0.1:1/config", "", 1, object : NetworkQualityTestHandler {
        override fun onProgress(progress: NetworkQualityProgress) = Unit
        override fun onResult(result: NetworkQualityResult) = Unit
        override fun onError(message: String) = Unit
    })

    @Test
    fun liveLinesFilterSearchPauseSelectCopyExportAndClear() {
        ToolsHost.startBox()
        val activity = ToolsHost.launch("log")
        waitFor(activity, "INFO service started")
        failingTest()
        waitFor(activity, "ERROR network quality:")

        // The ERROR level hides INFO lines. DEBUG brings them back before the search narrows by
        // text.
        Ui.click(activity, "ERROR")
        assertFalse(shows(activity, "service started"))
        Ui.click(activity, "DEBUG")
        ToolsHost.type(activity, "搜索", "testing")
        assertTrue(shows(activity, "network quality: testing") && !shows(activity, "service started"))
        // The search field is now found by its text "testing", and typing an empty value clears
        // the search.
        ToolsHost.type(activity, "testing", "")

        clickIcon(activity, "暂停")
        failingTest()
        Ui.idle(500)
        // While paused, the second run's lines are not added, so only the first run's "testing"
        // line remains.
        assertEquals(1, Ui.texts(activity).count { "network quality: testing" in it })
        clickIcon(activity, "继续")

        clickIcon(activity, "选择")
        // Selects the service-started line by its full text.
        Ui.click(activity, Ui.texts(activity).first { "service started" in it })
        assertTrue(shows(activity, "已选 1 行"))
        clickIcon(activity, "复制")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied line ends with its level and message, and what comes before them is not
        // checked.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.endsWith("INFO service started"))

        clickIcon(activity, "导出到文件")
        val request = shadowOf(activity).nextStartedActivityForResult
        val target = Uri.parse("content://picked/log.txt")
        val out = ByteArrayOutputStream()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(target, out)
        // Answers the export picker with a content Uri whose stream goes to out.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(target))
        Ui.idle()
        assertTrue(out.toString().contains("ERROR network quality:"))

        clickIcon(activity, "清空")
        // Clearing empties the log, and the empty-state text appears.
        waitFor(activity, "暂无日志")
    }
}
