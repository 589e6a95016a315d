/*
 * Exercises WorldAIAndroidProfileGateway end to end against a local WorldAIServer serving one
 * token. Load creates a remote managed profile and selects it, and configure and refresh follow
 * bundle revisions. A refresh that drops the selected node while the box service runs stops the
 * service. The gateway keeps the URL in WorldAISubscriptionRuntime, and the server's request list
 * shows whether a fetch took place.
 */
package io.nekohasekai.sfa.worldai

import android.content.Context
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.utils.CommandTarget
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.worldai.WorldAIServer
import java.io.File

/** The subscription jobs, through the profile gateway, the managed profile and the updater, against the service stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorldAISubscriptionTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = WorldAIServer().apply { subscriptions["tok"] = WorldAIServer.bundle("hk" to true, "jp" to false) }
    /**
     * start() returns the base URL. The token tok sits in the path, and that part is what the
     * masked URL hides.
     */
    private val url = server.start() + "/sub/tok/bundle.json"
    private val gateway = WorldAIAndroidProfileGateway()

    @After
    fun stop() = server.close()

    @Test
    fun loadCreatesTheManagedProfile() = runBlocking {
        val info = gateway.load(url)
        assertTrue(info.configured)
        assertEquals(url.replace("/tok/", "/***/"), info.maskedUrl)
        assertEquals(listOf("hk", "jp") to "hk", info.nodes.map { it.id } to info.selectedNodeId)
        val profile = WorldAIManagedProfile.find()!!
        assertEquals(TypedProfile.Type.Remote to url, profile.typed.type to profile.typed.remoteURL)
        assertEquals(profile.id, Settings.selectedProfile)
        assertEquals(url, WorldAISubscriptionRuntime.url)
        // Loading with an empty URL returns the same info and sends no second request to the
        // server.
        assertEquals(info, gateway.load(""))
        assertEquals(1, server.requests.size)
    }

    @Test
    fun configureAndRefreshFollowTheSubscription() = runBlocking {
        // Before any configure, an empty load gives default info and a refresh fails.
        assertEquals(WorldAIProfileInfo(), gateway.load(""))
        assertTrue(gateway.refresh(false).result is WorldAISubscriptionResult.Failed)
        assertTrue(gateway.configure(url, false).info.configured)
        assertTrue(gateway.refresh(false).result is WorldAISubscriptionResult.Unchanged)
        // A higher revision with a third node makes the next refresh Updated rather than
        // Unchanged.
        server.subscriptions["tok"] = WorldAIServer.bundle("hk" to true, "jp" to false, "sg" to true, revision = 2)
        val updated = gateway.refresh(false)
        assertTrue(updated.result is WorldAISubscriptionResult.Updated)
        assertEquals(listOf("hk", "jp", "sg"), updated.info.nodes.map { it.id })
    }

    @Test
    fun aBundleWithoutTheSelectedNodeStopsTheVpnAndAsksForANode() = runBlocking {
        gateway.load(url)
        BoxService.start(WorldAIManagedProfile.find()!!.typed.path)
        Ui.idle()
        assertEquals(Status.Started, BoxService.status.value)
        // The new revision drops hk, the selected node. The standalone client's start time is back
        // to zero afterwards.
        server.subscriptions["tok"] = WorldAIServer.bundle("jp" to false, revision = 2)
        val refreshed = Ui.await { gateway.refresh(true) }
        assertTrue((refreshed.result as WorldAISubscriptionResult.Failed).selectedNodeRemoved)
        // The selection is cleared both in the result and in preferences, which now flag that a
        // node must be chosen.
        assertEquals(null to true, refreshed.info.selectedNodeId to WorldAIProfilePreferences(context).nodeSelectionRequired)
        assertEquals(0L, CommandTarget.standaloneClient().startedAt)
        assertEquals(null, WorldAIConfigTransformer.inferSelectedNodeId(File(WorldAIManagedProfile.find()!!.typed.path).readText()))
        Ui.stopService()
    }
}
