/*
 * Robolectric tests that write a config to filesDir/configs/1.json and start BoxService through a
 * ServiceController. They then poll BoxService.status while idling the main looper, because the
 * core starts and stops on another thread. They check the lifecycle as a ServiceConnection sees
 * it, commands sent through CommandTarget's standalone client and read back from BoxInstance,
 * reloads from the same file, and that a config without outbounds stops the service with an error.
 * The controller is kept so that each test's service is destroyed afterwards.
 */
package io.nekohasekai.sfa.bg

import android.os.Looper
import io.nekohasekai.libbox.BoxInstance
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.utils.CommandTarget
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class BoxServiceTest {
    private var controller: ServiceController<BoxService>? = null
    private val config = File(Application.application.filesDir, "configs/1.json")

    /**
     * The "entry" selector lists the given tags with the given default. "node-a" has no default,
     * so its first member, node-a-auto, is selected at start and again after each reload.
     */
    private fun selectors(entryDefault: String, vararg entry: String) = """
        {"outbounds": [
          {"type": "selector", "tag": "entry", "outbounds": [${entry.joinToString { "\"$it\"" }}], "default": "$entryDefault"},
          {"type": "selector", "tag": "node-a", "outbounds": ["node-a-auto", "node-a-trojan-tcp"]},
          {"type": "direct", "tag": "direct"}
        ]}
    """

    private fun startService(text: String): BoxService {
        config.parentFile!!.mkdirs()
        config.writeText(text)
        val intent = BoxService.intent(Application.application, config.path)
        // startCommand(0, 1) passes flags 0 and start id 1, as the system would for a first start.
        controller = Robolectric.buildService(BoxService::class.java, intent).create().startCommand(0, 1)
        return controller!!.get()
    }

    /**
     * Up to 400 polls, each an idle of the main looper plus a 5 ms sleep, so at least 2 s. The
     * final assertEquals fails with the status actually reached.
     */
    private fun awaitStatus(expected: Status) {
        repeat(400) {
            if (BoxService.status.value == expected) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(expected, BoxService.status.value)
    }

    @After
    fun destroy() {
        controller?.destroy()
    }

    @Test
    fun startsWithTheConfigAndStops() {
        val seen = mutableListOf<Status>()
        val connection = ServiceConnection { seen += it }
        connection.connect()
        val service = startService(selectors("node-a", "node-a"))
        // The start may already have finished: the core comes up on another thread.
        assertTrue(connection.status in setOf(Status.Starting, Status.Started))
        // The ServiceConnection may already report Started, but the static status is what the
        // lifecycle checks below read.
        awaitStatus(Status.Started)
        assertTrue(Libbox.isRunning())

        BoxService.stop()
        awaitStatus(Status.Stopped)
        assertFalse(Libbox.isRunning())
        // Once stopped, the command client reports a start time of 0.
        assertEquals(0L, CommandTarget.standaloneClient().startedAt)
        // The service ended through stopSelf, not only through the controller.
        assertTrue(shadowOf(service).isStoppedBySelf)
        // The connection sees each settled status; passing ones may be skipped when they are short.
        assertEquals(listOf(Status.Stopped, Status.Started, Status.Stopped), seen.filter { it == Status.Stopped || it == Status.Started })
        connection.disconnect()
    }

    @Test
    fun commandsReachTheRunningService() {
        val before = System.currentTimeMillis()
        startService(selectors("node-b", "node-a", "node-b"))
        awaitStatus(Status.Started)
        val client = CommandTarget.standaloneClient()
        // The start time must fall between the moment before the start and now, in epoch
        // milliseconds.
        assertTrue(client.getStartedAt() in before..System.currentTimeMillis())
        val box = BoxInstance.running()!!
        assertEquals("node-b", box.getSelected("entry"))
        assertEquals("node-a-auto", box.getSelected("node-a"))

        // Selections made through the client are visible in the running instance at once, with no
        // reload.
        client.selectOutbound("entry", "node-a")
        client.selectOutbound("node-a", "node-a-trojan-tcp")
        assertEquals("node-a", box.getSelected("entry"))
        assertEquals("node-a-trojan-tcp", box.getSelected("node-a"))
        // Selecting on a tag that is not a selector, or picking a tag that is not a member, throws
        // and leaves the current selection as it was.
        assertThrows(Exception::class.java) { client.selectOutbound("final-policy", "direct") }
        assertThrows(Exception::class.java) { client.selectOutbound("entry", "node-c") }
        assertEquals("node-a", box.getSelected("entry"))

        // A reload reads the file again: new groups and defaults; a broken file keeps the old ones.
        config.writeText(selectors("node-c", "node-a", "node-c"))
        // After the reload, entry takes the file's new default node-c, and node-a drops the
        // earlier manual pick back to its first member.
        client.serviceReload()
        assertEquals("node-c", box.getSelected("entry"))
        assertEquals("node-a-auto", box.getSelected("node-a"))
        config.writeText("""{"route": {}}""")
        assertThrows(Exception::class.java) { client.serviceReload() }
        assertEquals("node-c", box.getSelected("entry"))

        BoxService.stop()
        awaitStatus(Status.Stopped)
        // With the service stopped, both commands throw instead of doing nothing.
        assertThrows(Exception::class.java) { client.serviceReload() }
        assertThrows(Exception::class.java) { client.selectOutbound("entry", "node-a") }
    }

    @Test
    fun configWithoutOutboundsIsRejected() {
        // Outbounds must be present in a JSON object: an array at the top level is rejected, while
        // an empty outbounds list passes.
        val error = assertThrows(Exception::class.java) { Libbox.checkConfig("""{"route": {"final": "direct"}}""") }
        assertTrue(error.message!!, error.message!!.contains("outbounds"))
        assertThrows(Exception::class.java) { Libbox.checkConfig("""["outbounds"]""") }
        Libbox.checkConfig("""{"outbounds": []}""")

        // An invalid config makes the start end in Stopped with the error kept in lastError, and
        // the service stops itself.
        val service = startService("""{"log": {}}""")
        awaitStatus(Status.Stopped)
        assertTrue(BoxService.lastError.value!!.contains("outbounds"))
        assertFalse(Libbox.isRunning())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
