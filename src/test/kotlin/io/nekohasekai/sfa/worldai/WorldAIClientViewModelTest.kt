/*
 * Drives WorldAIClientViewModel through subscription loading, node and entry selection,
 * diagnostics and account actions against a local WorldAIServer that serves the subscription tok
 * and the account alice. The view model runs on a Main-dispatcher scope, so tests do not await its
 * calls but poll its state with settle. The controller combines libbox-based gateways with a
 * network probe.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.sfa.TestKeyStore
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.constant.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.worldai.WorldAIServer

@RunWith(RobolectricTestRunner::class)
class WorldAIClientViewModelTest {
    private val server = WorldAIServer().apply {
        subscriptions["tok"] = WorldAIServer.bundle("hk" to true, "jp" to false)
        accounts["alice"] = WorldAIServer.Account("secret", "member", WorldAIServer.bundle("sg" to true))
    }
    private val base = server.start()
    /**
     * The probe lambda is evaluated each time a probe runs, so it sees whatever subscription URL
     * loading has set by then.
     */
    private val controller = WorldAIController(WorldAILibboxSelectorGateway(), WorldAILibboxModeStore(), WorldAINetworkProbe { WorldAISubscriptionRuntime.url })

    @After
    fun stop() = server.close()

    /**
     * accountGateway defaults to null; only the account test passes Accounts.
     */
    private fun model(accounts: WorldAIAccountGateway? = null) =
        WorldAIClientViewModel(controller, CoroutineScope(Dispatchers.Main), WorldAIAndroidProfileGateway(), accountGateway = accounts)

    /**
     * Checks the predicate up to 100 times, calling Ui.idle(100) between checks. It returns the
     * last state even if the predicate never held, so the caller's assertion reports the mismatch.
     */
    private fun WorldAIClientViewModel.settle(until: (WorldAIClientState) -> Boolean): WorldAIClientState {
        repeat(100) { if (until(state.value)) return state.value; Ui.idle(100) }
        return state.value
    }

    @Test
    fun loadsTheSubscriptionAndDrivesNodeEntryAndDiagnostics() {
        // The profile is loaded from the server before the view model exists. model.load then
        // receives a URL with a placeholder token, yet the state lists hk and jp from that profile
        // and marks the source as Legacy.
        runBlocking { WorldAIAndroidProfileGateway().load("$base/sub/tok/bundle.json") }
        TestKeyStore.install()
        val model = model()
        model.load("https://connect.example/sub/YOUR_SUBSCRIPTION_TOKEN/bundle.json")
        var state = model.settle { it.initialLoadComplete }
        assertEquals(listOf("hk", "jp") to "hk", state.nodes.map { it.id } to state.selectedNodeId)
        assertEquals(true to WorldAIConfigSourceKind.Legacy, state.subscriptionConfigured to state.configSourceKind)
        model.selectNode(state.nodes[1])
        // Switching is complete once jp is selected and switchingNodeId is back to null.
        assertEquals("jp", model.settle { it.selectedNodeId == "jp" && it.switchingNodeId == null }.selectedNodeId)
        model.selectEntry(WorldAIEntry.Udp)
        // The server bundle gives jp no UDP, so choosing the UDP entry sets this message.
        assertEquals("Selected node does not support UDP", model.settle { it.message != null }.message)
        model.selectNode(state.nodes[0])
        model.settle { it.selectedNodeId == "hk" }
        model.selectEntry(WorldAIEntry.Udp)
        model.settle { it.entry == WorldAIEntry.Udp }
        // Back on hk, UDP is accepted. The diagnostics then report a failed VPN exit connection
        // and offer a TCP fallback, which, once confirmed, switches the entry to Tcp and hides the
        // offer.
        model.runDiagnostics()
        state = model.settle { !it.testing && it.diagnostics != null }
        assertEquals("VPN 出口连接失败", state.diagnostics!!.error)
        assertTrue(state.showTcpFallback)
        model.confirmTcpFallback()
        state = model.settle { it.entry == WorldAIEntry.Tcp }
        assertEquals(WorldAIEntry.Tcp to false, state.entry to state.showTcpFallback)
        // All-node diagnostics record one result per node, keyed by id.
        model.runAllNodeDiagnostics()
        assertEquals(setOf("hk", "jp"), model.settle { it.nodeDiagnostics.size == 2 }.nodeDiagnostics.keys)
        model.updateServiceStatus(Status.Started)
        assertEquals(Status.Started, model.state.value.serviceStatus)
    }

    /** The account gateway with its auth API pointed at the stand-in (the production one has a fixed host). */
    private inner class Accounts : WorldAIAccountGateway {
        private val context = RuntimeEnvironment.getApplication()
        private val sources = WorldAIAndroidConfigSourceStore(context)
        /**
         * Built like the repository in the account test but without a clock argument, so the
         * repository's default time source applies; its API rewrites the fixed host to base.
         */
        private val repository = WorldAIAuthRepository(
            WorldAIHttpAuthApi({ WorldAIHttpDownloader().execute(it.copy(url = it.url.replace("https://connect.service.example", base))) }, "1.3.1"),
            AndroidKeystoreWorldAICredentialStore(context), sources, WorldAIAndroidAccountInstaller { false },
        )

        override fun source() = sources.read()
        /**
         * markLegacy does nothing, profileInfo always reports configured with the stored nodes,
         * and accountRole is fixed to member.
         */
        override fun markLegacy(config: String) = Unit
        override suspend fun hasManagedProfile() = WorldAIManagedProfile.find() != null
        override suspend fun login(username: String, password: String) = repository.loginAndInstall(username, password)
        override suspend fun logout() = repository.logout()
        override suspend fun refreshSession() = repository.refreshSessionIfNeeded()
        override suspend fun sync() = repository.syncAccountConfig()
        override suspend fun profileInfo() = WorldAIProfileInfo(configured = true, nodes = WorldAIProfilePreferences(context).nodes)
        override fun accountRole() = "member"
    }

    @Test
    fun accountActionsUpdateTheState() {
        TestKeyStore.install()
        val model = model(Accounts())
        // Counts completion callbacks; the first login fails and still invokes its callback once.
        var finished = 0
        model.state.value.accountActions.login("alice", "wrong") { finished++ }
        var state = model.settle { it.accountFeedback != null && !it.accountBusy }
        assertEquals(WorldAIAccountFeedbackKind.Error to 1, state.accountFeedback!!.kind to finished)
        // A username with spaces around it still logs in, and the state shows alice.
        model.state.value.accountActions.login(" alice ", "secret") { finished++ }
        state = model.settle { it.accountFeedback?.kind == WorldAIAccountFeedbackKind.Success }
        assertEquals(WorldAIConfigSourceKind.Account to "alice", state.configSourceKind to state.accountUsername)
        assertEquals("登录成功，配置已同步", state.accountFeedback!!.message)
        model.state.value.accountActions.sync()
        // The predicate waits for a feedback message that differs from the login one, because that
        // message stays until sync replaces it; sync then reports that the config is already
        // current.
        assertEquals("配置已经是最新版本", model.settle { !it.accountBusy && it.accountFeedback?.message != state.accountFeedback!!.message }.accountFeedback!!.message)
        model.state.value.accountActions.logout()
        state = model.settle { it.configSourceKind == WorldAIConfigSourceKind.Unconfigured }
        // Logout returns the source to Unconfigured with its own feedback message.
        assertEquals("已退出登录并清除本机账号配置", state.accountFeedback!!.message)
    }
}
