/*
 * Runs WorldAISubscriptionRepository against a LocalHttpServer whose status and body are mutable
 * fields. The repository writes to a file-backed config store in a temp directory and checks
 * configs with a validator that only demands an outbounds key. Its reloader counts calls and can
 * be made to throw. Each test checks which result comes back (Updated, Unchanged or Failed),
 * together with the stored file and the reload count.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.sfa.worldai.LocalHttpServer.Response
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class WorldAISubscriptionRepositoryTest {
    private var body = WorldAITestData.bundle("hk" to true, "jp" to false)
    private var status = 200
    /**
     * Answers 304 only when the client sends the ETag "v1" and the status is still 200. Otherwise
     * the current status and body go out with that ETag.
     */
    private val server = LocalHttpServer { request ->
        if (request.headers["if-none-match"] == "\"v1\"" && status == 200) Response(304) else Response(status, body, mapOf("ETag" to "\"v1\""))
    }
    private val file = Files.createTempDirectory("worldai").resolve("1.json")
    private val store = WorldAIFileConfigStore(file)
    private var reloads = 0
    private var reloadFails = false
    private val repository = WorldAISubscriptionRepository(
        WorldAIHttpDownloader(),
        { config -> require("outbounds" in config) { "no outbounds" } },
        store,
        { reloads++; if (reloadFails) error("reload refused") },
    )

    @After
    fun stop() = server.close()

    /**
     * Every request asks for TCP entry and the Global route, so the stored config can be checked
     * for those modes.
     */
    private fun request(selected: String? = null, running: Boolean = false, etag: String? = null) = WorldAISubscriptionRequest(
        url = "${server.url}/sub/token/bundle.json", selectedNodeId = selected, entry = WorldAIEntry.Tcp,
        route = WorldAIRoute.Global, etag = etag, serviceRunning = running,
    )

    @Test
    fun storesANewBundleThenAnswersNotModified() = runBlocking {
        val updated = repository.refresh(request()) as WorldAISubscriptionResult.Updated
        assertEquals(listOf("hk", "jp"), updated.nodes.map { it.id })
        assertEquals("\"v1\"", updated.etag)
        assertEquals(WorldAIEntry.Tcp, WorldAIConfigTransformer.inferEntry(store.read()!!, "hk"))
        assertEquals(WorldAIRoute.Global, WorldAIConfigTransformer.inferRoute(store.read()!!))
        assertEquals(WorldAISubscriptionResult.Unchanged("\"v1\""), repository.refresh(request(etag = updated.etag)))
        status = 500
        val failed = repository.refresh(request()) as WorldAISubscriptionResult.Failed
        assertTrue(failed.message, failed.message.contains("HTTP 500"))
        // None of these requests set serviceRunning, so none of the three refreshes reloaded.
        assertEquals(0, reloads)
    }

    @Test
    fun aBundleWithoutTheSelectedNodeKeepsOnlyTheRoute() = runBlocking {
        // sg is not in the bundle. The config is still stored, with no node selected and the
        // Global route kept, yet the result is Failed with selectedNodeRemoved set.
        val failed = repository.refresh(request(selected = "sg")) as WorldAISubscriptionResult.Failed
        assertTrue(failed.selectedNodeRemoved && failed.configStored)
        assertEquals(listOf("hk", "jp"), failed.nodes.map { it.id })
        assertEquals(null, WorldAIConfigTransformer.inferSelectedNodeId(store.read()!!))
        assertEquals(WorldAIRoute.Global, WorldAIConfigTransformer.inferRoute(store.read()!!))
    }

    @Test
    fun aFailedReloadRestoresTheOldConfig() = runBlocking {
        val old = """{"outbounds":[]}"""
        store.replace(old)
        reloadFails = true
        val failed = repository.refresh(request(running = true)) as WorldAISubscriptionResult.Failed
        assertTrue(failed.message, failed.message.startsWith("更新失败，已恢复原配置"))
        assertEquals(old, store.read())
        // Two reload attempts were made, both refused, and the store still holds the old config.
        assertEquals(2, reloads)
        assertFalse(failed.selectedNodeRemoved)
    }
}
