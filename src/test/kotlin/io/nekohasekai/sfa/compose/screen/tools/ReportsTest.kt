/*
 * Robolectric tests for the crash and OOM report screens. Reports are created with the managers'
 * write calls, the list route is opened with ToolsHost.launch, and the screens are driven by
 * visible text and icon descriptions. Save is checked by registering an output stream for a
 * content Uri on the resolver shadow, returning that Uri as the document picker's result, and
 * unzipping what was written. Share is checked through the chooser intent. The last test calls
 * createZipArchive directly to fix which files each flag adds.
 */
package io.nekohasekai.sfa.compose.screen.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.bg.CrashReportManager
import io.nekohasekai.sfa.bg.OOMReportManager
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.back
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.clickIcon
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.launch
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.shows
import io.nekohasekai.sfa.compose.screen.tools.ToolsHost.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.ZipInputStream

/** Crash and OOM reports written into the files folder the way the crash handler and the core write them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ReportsTest {
    /**
     * Reads only the entry names; generateSequence stops at the first null nextEntry, so an empty
     * or non-zip input gives an empty list.
     */
    private fun zipEntries(bytes: ByteArray) = ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
        generateSequence { zip.nextEntry?.name }.toList()
    }

    @Test
    fun crashReportOpensShowsAFileExportsSharesAndDeletes() {
        // Arguments are the thread, the throwable, the log text and a config JSON. The detail page
        // later lists these as stacktrace, log.txt and configuration.json.
        val report = CrashReportManager.write(Thread.currentThread(), IllegalStateException("boom"), "started\nfailed", """{"outbounds":[]}""")
        val activity = launch(CRASH_REPORT_LIST_ROUTE)
        // The list loads asynchronously, so the test polls for the report id before tapping
        // anything.
        waitFor(activity, report.id)
        // Delete all asks over the menu; cancel closes both (PeerSessionActionLambda 0).
        clickIcon(activity, "更多")
        Ui.click(activity, "全部删除")
        Ui.click(activity, "取消")
        assertFalse(shows(activity, "全部删除"))
        Ui.click(activity, report.id)
        waitFor(activity, "java.lang.IllegalStateException")
        assertTrue(shows(activity, "boom") && shows(activity, "log.txt") && shows(activity, "configuration.json"))
        Ui.click(activity, "stacktrace.txt")
        waitFor(activity, "IllegalStateException: boom")
        back(activity)

        // Save: the zip (without the config) lands in the file the user picks.
        clickIcon(activity, "分享报告")
        Ui.click(activity, "保存")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val target = Uri.parse("content://picked/report.zip")
        val out = ByteArrayOutputStream()
        // The resolver shadow returns this stream when the screen opens the Uri, so whatever the
        // screen writes ends up in out.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(target, out)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(target))
        Ui.idle(1000)
        // There are four entries and no configuration.json even though the report has a config, so
        // a default save leaves the config out.
        assertEquals(listOf("device.txt", "log.txt", "metadata.json", "stacktrace.txt"), zipEntries(out.toByteArray()).sorted())
        // A file whose provider refuses the write leaves the screen running.
        clickIcon(activity, "分享报告")
        Ui.click(activity, "保存")
        val refused = Uri.parse("content://picked/refused.zip")
        // Every write throws. The share steps that follow only work if the screen survived the
        // failed save.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(refused, object : OutputStream() {
            override fun write(b: Int) = throw IOException("refused")
        })
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(refused))
        Ui.idle(1000)

        clickIcon(activity, "分享报告")
        Ui.click(activity, "分享文件")
        Ui.idle(1000)
        // Sharing goes through ACTION_CHOOSER, and the wrapped intent in EXTRA_INTENT carries the
        // zip MIME type.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/zip", sent.type)

        // Delete asks first (ScreenPanelFunction 0, 1: the dialog's title and the report's time).
        clickIcon(activity, "删除")
        assertTrue(shows(activity, formatReportTime(report.timestamp)) && shows(activity, "取消"))
        Ui.click(activity, "删除")
        waitFor(activity, "暂无报告")
        // Deleting removes the report's folder from disk, not only the row from the list.
        assertFalse(report.directory.exists())
    }

    @Test
    fun oomReportsShowMetadataRefreshAndDeleteAllAfterConfirm() {
        // Used and limit are byte counts: 900 shl 20 = 943718400 and 512 shl 20 = 536870912. Log
        // and config are null, so the report has no log.txt.
        val first = OOMReportManager.write(900L shl 20, 512L shl 20, "heap 900 MiB", "goroutine 1", null, null)
        val activity = launch(OOM_REPORT_LIST_ROUTE)
        waitFor(activity, first.id)
        Ui.click(activity, first.id)
        waitFor(activity, "memory_limit")
        // The limit is shown as its raw byte value, 536870912.
        assertTrue(shows(activity, "${512L shl 20}") && shows(activity, "memory.txt") && !shows(activity, "log.txt"))
        Ui.click(activity, "memory.txt")
        waitFor(activity, "heap 900 MiB")
        back(activity)
        clickIcon(activity, "分享报告") // Save (ScreenInvoker 5) asks where to put "<id>.zip.age" (third option on)
        Ui.click(activity, "保存")
        Ui.idle(1000)
        // The picker is opened with the id plus .zip.age as the suggested file name.
        assertEquals(first.id + ".zip.age", shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra(Intent.EXTRA_TITLE))
        // Delete asks first; cancel (ScreenPanelFunction 5) keeps the report.
        clickIcon(activity, "删除")
        assertTrue(shows(activity, formatReportTime(first.timestamp)))
        Ui.click(activity, "取消")
        assertFalse(shows(activity, "取消"))
        back(activity)

        // A report the watchdog writes while the list is open shows after a refresh.
        val second = java.io.File(OOMReportManager.root, "oom-late").apply { mkdirs() }
        java.io.File(second, "metadata.json").writeText("""{"time":1}""")
        assertFalse(shows(activity, "oom-late"))
        // The refresh button waits while a refresh (the one on opening) still runs.
        repeat(20) { if (!shows(activity, "oom-late")) clickIcon(activity, "刷新") }
        waitFor(activity, "oom-late")

        clickIcon(activity, "全部删除")
        assertTrue(shows(activity, "确定删除全部报告？"))
        Ui.click(activity, "取消")
        assertTrue(shows(activity, "oom-late"))
        clickIcon(activity, "全部删除")
        Ui.click(activity, "确定")
        waitFor(activity, "暂无报告")
        // Deleting all reports removes the root folder itself.
        assertFalse(OOMReportManager.root.exists())
    }

    @Test
    fun zipOfAReportLeavesOutTheLogAndConfigUnlessAsked() {
        // The first two arguments are used and limit, which come back as memory_used and
        // memory_limit below.
        val report = OOMReportManager.write(1, 1, "m", "g", "log", "config")
        val plain = OOMReportManager.createZipArchive(report, false, false, false)
        // With every flag false, only the three base files are written.
        assertEquals(listOf("goroutines.txt", "memory.txt", "metadata.json"), zipEntries(plain.readBytes()).sorted())
        val full = OOMReportManager.createZipArchive(report, true, true, false)
        // Turning on the first two flags adds log.txt and configuration.json.
        assertEquals(listOf("configuration.json", "goroutines.txt", "log.txt", "memory.txt", "metadata.json"), zipEntries(full.readBytes()).sorted())
        // The metadata entries list used before limit, with values as decimal text.
        assertEquals(listOf("memory_used" to "1", "memory_limit" to "1"), loadOOMMetadataEntries(report).filter { it.first.startsWith("memory") })
    }
}
