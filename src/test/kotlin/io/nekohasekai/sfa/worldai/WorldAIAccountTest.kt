/*
 * Exercises WorldAIAuthRepository from end to end: login, session refresh, account sync and logout
 * against a local WorldAIServer, with the keystore-backed credential store and the Android config
 * source store underneath. The mutable clock is read by both the server and the repository, so a
 * test moves time forward by adding to it, and the next refresh sees the new age. server.requests
 * records each call as method and path, which lets tests check the order of calls.
 */
package io.nekohasekai.sfa.worldai

import android.content.Context
import io.nekohasekai.sfa.TestKeyStore
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.worldai.WorldAIServer
import java.io.File

/** The account jobs, through the repository and stores the account gateway builds, against the service stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorldAIAccountTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This time base is shared by server and repository; tests add the server's
     * refreshAfterSeconds or sessionSeconds to it.
     */
    private var clock = 1_000_000L
    private val server = WorldAIServer { clock }.apply {
        // alice has the password secret, the role admin, and a bundle with the nodes hk and jp, in
        // that order.
        accounts["alice"] = WorldAIServer.Account("secret", "admin", WorldAIServer.bundle("hk" to true, "jp" to false))
    }
    private val base = server.start()
    /**
     * The key store has to be installed before the credential store is built, so both happen in
     * this one initializer.
     */
    private val credentials = run { TestKeyStore.install(); AndroidKeystoreWorldAICredentialStore(context) }
    private val sources = WorldAIAndroidConfigSourceStore(context)

    // The auth API's host is fixed in the code; its transport is pointed at the stand-in.
    private val api = WorldAIHttpAuthApi(
        { request -> WorldAIHttpDownloader().execute(request.copy(url = request.url.replace("https://connect.service.example", base))) },
        "1.3.1",
    )
    private val repository = WorldAIAuthRepository(api, credentials, sources, WorldAIAndroidAccountInstaller { false }) { clock }

    @After
    fun stop() = server.close()

    @Test
    fun loginInstallsTheAccountConfig() = runBlocking {
        // A successful login stores an Account source with the username and an etag, and keeps the
        // token out of the plain preferences file. It also installs a Local profile and selects
        // it, with hk, the first node, selected in its config.
        val result = repository.loginAndInstall("alice", "secret") as WorldAIAuthResult.Success
        assertEquals(WorldAIConfigSourceKind.Account to "alice", result.source.kind to result.source.username)
        assertEquals(result.source, sources.read())
        assertNotNull(result.source.etag)
        val token = credentials.readToken()!!
        assertFalse(context.getSharedPreferences("worldai-client-credentials", 0).all.values.toString().contains(token))
        val profile = WorldAIManagedProfile.find()!!
        assertEquals(TypedProfile.Type.Local, profile.typed.type)
        assertEquals(profile.id, Settings.selectedProfile)
        // inferSelectedNodeId reads the selection back from the written profile file.
        assertEquals("hk", WorldAIConfigTransformer.inferSelectedNodeId(File(profile.typed.path).readText()))
        assertEquals(listOf("hk", "jp"), WorldAIProfilePreferences(context).nodes.map { it.id })
    }

    @Test
    fun aFailedInstallRevokesTheTokenAndRestoresTheOldState() = runBlocking {
        // A bundle holding only a schema version fails to parse, so the install after login fails.
        server.accounts["alice"]!!.bundle = """{"schemaVersion":1}"""
        val result = repository.loginAndInstall("alice", "secret")
        assertTrue(result.toString(), result is WorldAIAuthResult.Failed)
        // The login, bundle, logout sequence shows that the token obtained for the failed install
        // is revoked on the server, and local state goes back to unconfigured with no profile.
        assertEquals(listOf("POST /client/api/login", "GET /client/api/bundle", "POST /client/api/logout"), server.requests)
        assertNull(credentials.readToken())
        assertEquals(WorldAIConfigSource.unconfigured(), sources.read())
        assertNull(WorldAIManagedProfile.find())
        // A wrong password also ends in Failed.
        assertTrue(repository.loginAndInstall("alice", "wrong") is WorldAIAuthResult.Failed)
    }

    @Test
    fun sessionRefreshFollowsTheServerAnswer() = runBlocking {
        repository.loginAndInstall("alice", "secret")
        val token = credentials.readToken()
        // Right after login the session is fresh, so refresh changes nothing.
        assertTrue(repository.refreshSessionIfNeeded() is WorldAIAuthResult.Unchanged)
        clock += server.refreshAfterSeconds
        // Once refreshAfterSeconds have passed, refresh issues a new token.
        assertTrue(repository.refreshSessionIfNeeded() is WorldAIAuthResult.Success)
        assertTrue(token != credentials.readToken())
        // While the server is down, refresh keeps the current session rather than dropping it.
        server.close()
        assertTrue(repository.refreshSessionIfNeeded() is WorldAIAuthResult.Retained)
        // The server restarts on its old port, taken from the text after the last colon in base.
        // After a full sessionSeconds the session has expired, and the stored source is marked as
        // needing login.
        server.start(base.substringAfterLast(':').toInt())
        clock += server.sessionSeconds
        val expired = repository.refreshSessionIfNeeded() as WorldAIAuthResult.NeedsLogin
        assertTrue(expired.source.needsLogin && sources.read().needsLogin)
    }

    @Test
    fun aDisabledAccountIsClearedFromTheDevice() = runBlocking {
        repository.loginAndInstall("alice", "secret")
        // When a refresh finds the account disabled, it clears both the token and the config
        // source.
        server.accounts["alice"]!!.disabled = true
        assertEquals(WorldAIAuthResult.Disabled, repository.refreshSessionIfNeeded())
        assertNull(credentials.readToken())
        assertEquals(WorldAIConfigSourceKind.Unconfigured, sources.read().kind)
    }

    @Test
    fun syncUsesTheEtagAndInstallsANewBundle() = runBlocking {
        repository.loginAndInstall("alice", "secret")
        // The etag from login makes the first sync report Unchanged; a revision-2 bundle with hk
        // and sg then replaces the node list.
        assertTrue(repository.syncAccountConfig() is WorldAIAuthResult.Unchanged)
        server.accounts["alice"]!!.bundle = WorldAIServer.bundle("hk" to true, "sg" to true, revision = 2)
        assertTrue(repository.syncAccountConfig() is WorldAIAuthResult.Success)
        assertEquals(listOf("hk", "sg"), WorldAIProfilePreferences(context).nodes.map { it.id })
        // Login made one bundle GET, so subtracting it leaves the two syncs: 3 - 1 = 2.
        assertEquals(2, server.requests.count { it == "GET /client/api/bundle" } - 1)
    }

    @Test
    fun logoutRevokesAndClears() = runBlocking {
        repository.loginAndInstall("alice", "secret")
        // Logout returns Success with the unconfigured source, and its revoke call is the last
        // request.
        assertEquals(WorldAIAuthResult.Success(WorldAIConfigSource.unconfigured()), repository.logout())
        assertEquals("POST /client/api/logout", server.requests.last())
        assertNull(credentials.readToken())
        assertEquals(WorldAIConfigSourceKind.Unconfigured, sources.read().kind)
    }
}
