/*
 * Round-trips three Android-side stores under Robolectric. These are the profile preferences
 * holding parsed nodes and per-profile ETags, the config source store in shared preferences, and
 * the encrypted credential store over an in-memory blob store. Reads go through fresh instances on
 * the same context where possible, so the tests check what reached storage, not what one object
 * held in memory.
 */
package io.nekohasekai.sfa.worldai

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.crypto.KeyGenerator

@RunWith(RobolectricTestRunner::class)
class WorldAIStoresTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun profilePreferencesKeepNodesAsParsed() {
        val nodes = WorldAIBundleParser.parse(WorldAITestData.bundle("hk" to true, "jp" to false, probeUrl = null)).nodes
        val preferences = WorldAIProfilePreferences(context)
        preferences.nodes = nodes
        // ETags are keyed by profile id; id 4 was never set and reads back as null.
        preferences.setEtag(3, "\"e\"")
        assertEquals(nodes, WorldAIProfilePreferences(context).nodes)
        assertEquals("\"e\"", preferences.etag(3))
        assertNull(preferences.etag(4))
    }

    @Test
    fun configSourceStoreRoundTripsAndClearsOldFields() {
        val store = WorldAIAndroidConfigSourceStore(context)
        val account = WorldAIConfigSource.account("alice", 2000, 1000, "\"e\"")
        store.write(account)
        assertEquals(account, store.read())
        // Writing the legacy URL source must clear the username that the account source left
        // behind. Below, an unknown kind string written straight into the preferences reads back
        // as Unconfigured.
        store.write(WorldAIConfigSource.legacy("https://connect.example/sub/x/bundle.json"))
        assertEquals(null, store.read().username)
        context.getSharedPreferences("worldai-client-config-source", 0).edit().putString("kind", "Other").commit()
        assertEquals(WorldAIConfigSourceKind.Unconfigured, store.read().kind)
    }

    @Test
    fun tokenIsEncryptedAndAnUnreadableBlobIsDropped() {
        var blob: String? = null
        val blobs = object : WorldAICredentialBlobStore {
            override fun read() = blob
            override fun write(value: String) { blob = value }
            override fun clear() { blob = null }
        }
        // The key lambda reads this var whenever the store asks for the key. Replacing the key
        // later makes the stored blob undecryptable; the store then returns null and clears the
        // blob.
        var key = KeyGenerator.getInstance("AES").generateKey()
        val store = EncryptedWorldAICredentialStore(blobs) { key }
        store.writeToken("session-token")
        assertNotEquals(null, blob)
        assertEquals(false, blob!!.contains("session-token"))
        assertEquals("session-token", store.readToken())
        key = KeyGenerator.getInstance("AES").generateKey()
        assertNull(store.readToken())
        assertNull(blob)
    }
}
