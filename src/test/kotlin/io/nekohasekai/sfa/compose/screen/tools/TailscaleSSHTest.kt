/*
 * Robolectric tests for the SSH terminal reached from a Tailscale peer. A local Apache MINA SSHD
 * server on an ephemeral port accepts any password and runs sh under script. ServiceRouteHost
 * starts the service with a tailnet config that points at that port, then the endpoint route is
 * launched. One test types a command, opens a second session, and then disconnects and closes both
 * tabs through the session menu; the other connects to a peer that reports SSH as not enabled. The
 * @After method stops the service and the server after each test.
 */
package io.nekohasekai.sfa.compose.screen.tools

import io.nekohasekai.sfa.ServiceRouteHost
import io.nekohasekai.sfa.Ui
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.apache.sshd.server.shell.ProcessShellFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TailscaleSSHTest {
    private val server = SshServer.setUpDefaultServer().apply {
        host = "127.0.0.1"
        port = 0
        // The host key is generated into a new temp folder, so each run gets a new key.
        keyPairProvider = SimpleGeneratorHostKeyProvider(Files.createTempDirectory("sshd").resolve("host.key"))
        // Accepts any user name and password.
        setPasswordAuthenticator { _, _, _ -> true }
        // a shell on a terminal of its own (script gives it one), as an SSH server's shell has
        shellFactory = ProcessShellFactory("script", "script", "-qfc", "sh", "/dev/null")
    }

    @After
    fun stop() {
        ServiceRouteHost.stop()
        server.stop(true)
    }

    @Test
    fun promptOpensSessionsAsTabsThatTypeReadDisconnectAndClose() {
        server.start()
        ServiceRouteHost.startService(ServiceRouteHost.tailnetConfig(server.port))
        val activity = ServiceRouteHost.launch("tailscale/ts-ep")
        ServiceRouteHost.waitFor(activity, "laptop")
        Ui.click(activity, "laptop")
        ServiceRouteHost.waitFor(activity, "SSH")
        Ui.click(activity, "SSH")
        ServiceRouteHost.waitFor(activity, "用户名")
        Ui.type(activity, "用户名", "alice")
        Ui.click(activity, "记住此设备的用户名")
        Ui.click(activity, "连接")
        ServiceRouteHost.waitFor(activity, "已连接")
        // The shell expands $((6*7)) to 42, so seeing hello-42 proves the command ran in the
        // remote shell and was not just echoed back as typed.
        Ui.type(activity, "输入", "echo hello-\$((6*7))")
        Ui.click(activity, "发送")
        ServiceRouteHost.waitFor(activity, "hello-42")
        // a second session from the peer screen: the user is remembered, the terminal shows both as tabs
        ServiceRouteHost.clickIcon(activity, "返回")
        ServiceRouteHost.waitFor(activity, "SSH")
        Ui.click(activity, "SSH")
        // The remembered user name is filled in already, so the second connect needs no typing.
        ServiceRouteHost.waitFor(activity, "alice")
        Ui.click(activity, "连接")
        ServiceRouteHost.waitFor(activity, "已连接")
        assertEquals(3, Ui.texts(activity).count { it == "alice@laptop" }) // the title and two tabs
        // The new tab shows its own empty output, not the first session's.
        assertFalse("hello-42" in Ui.texts(activity))
        menu(activity, "断开连接")
        ServiceRouteHost.waitFor(activity, "已断开")
        // closing asks over the menu; cancel closes both (PeerSessionActionLambda 1)
        menu(activity, "关闭会话", "取消")
        assertFalse("关闭会话" in Ui.texts(activity))
        // Closing the second session brings back the first tab and its output. Closing that one
        // returns to the peer page.
        menu(activity, "关闭会话", "确定")
        ServiceRouteHost.waitFor(activity, "hello-42")
        menu(activity, "关闭会话", "确定")
        ServiceRouteHost.waitFor(activity, "laptop.example-tail.ts.net")
    }

    /** The session menu (ScreenPanelFunction 8) and the texts tapped in it. */
    private fun menu(activity: android.app.Activity, vararg texts: String) {
        // Opens the menu through its icon, then taps each given text in order.
        ServiceRouteHost.clickIcon(activity, "更多")
        texts.forEach { Ui.click(activity, it) }
    }

    @Test
    fun peerWithoutSshFailsInTheTerminal() {
        ServiceRouteHost.startService(ServiceRouteHost.tailnetConfig())
        val activity = ServiceRouteHost.launch("tailscale/ts-ep")
        ServiceRouteHost.waitFor(activity, "router")
        Ui.click(activity, "router")
        ServiceRouteHost.waitFor(activity, "SSH")
        Ui.click(activity, "SSH")
        ServiceRouteHost.waitFor(activity, "用户名")
        Ui.type(activity, "用户名", "root")
        Ui.click(activity, "连接")
        // The peer's refusal comes back as the disconnect reason in the terminal.
        ServiceRouteHost.waitFor(activity, "已断开：Tailscale SSH not enabled on router")
    }
}
