/*
 * Feeds WorldAIUpdateChecker manifest text through a fetch lambda and a device ABI list. It checks
 * the download that is picked, the cases where check returns null instead of throwing, the
 * automatic-check timing of WorldAIAppUpdatePolicy, and APK verification by size and hash. The
 * manifest builder changes one field at a time in an otherwise accepted manifest.
 */
package io.nekohasekai.sfa.vendor

import io.nekohasekai.sfa.worldai.LocalHttpServer
import io.nekohasekai.sfa.worldai.WorldAIApkVerifier
import io.nekohasekai.sfa.worldai.WorldAIAppUpdatePolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WorldAIUpdateCheckerTest {
    private val sha = "AB".repeat(32)

    /**
     * The manifest carries a top-level download, entries per ABI and a defaultAbi. Its hash is
     * upper-case hex and its notes have spaces around them; the checker normalises both.
     */
    private fun manifest(versionCode: Int = 1030200, url: String = "https://primary.acme.example/downloads/android/app.apk", abi: String = "universal") =
        """{"version":"1.3.2","versionCode":$versionCode,"downloadUrl":"$url","sha256":"$sha","size":10,"notes":"  fixes  ",""" +
            """"extra":1,"defaultAbi":"$abi","downloads":{"arm64-v8a":{"downloadUrl":"https://mirror.acme.example/downloads/android/arm64.apk","sha256":"$sha","size":11},""" +
            """"universal":{"downloadUrl":"https://primary.acme.example:8443/downloads/android/all.apk","sha256":"$sha","size":12}}}"""

    @Test
    fun findsANewerVersionForThisDevice() {
        LocalHttpServer { LocalHttpServer.Response(200, manifest()) }.use { server ->
            val checker = WorldAIUpdateChecker({ URL("${server.url}/latest.json").readText() }, { listOf("x86_64") })
            val info = checker.check()!!
            assertEquals("1.3.2" to "https://primary.acme.example:8443/downloads/android/all.apk", info.versionName to info.downloadUrl)
            assertEquals(12L to sha.lowercase(), info.fileSize to info.sha256)
            assertEquals("fixes", info.releaseNotes)
            // An arm64-v8a device gets its own entry from the downloads map.
            assertEquals("https://mirror.acme.example/downloads/android/arm64.apk", WorldAIUpdateChecker({ manifest() }, { listOf("arm64-v8a") }).check()!!.downloadUrl)
        }
    }

    @Test
    fun rejectsOldOrUnsafeManifestsWithoutThrowing() {
        // With an empty ABI list, each case falls back to the universal entry, yet a rejected
        // top-level URL still voids the whole manifest: plain http, another host, or an encoded
        // dot-dot segment. Version code 1030100 is also rejected, while 1030200 passes, and so are
        // a defaultAbi with no entry, a non-hex hash and broken JSON.
        listOf(
            manifest(versionCode = 1030100),
            manifest(url = "http://primary.acme.example/downloads/android/app.apk"),
            manifest(url = "https://connect.acme.example/downloads/android/app.apk"),
            manifest(url = "https://primary.acme.example/downloads/android/%2e%2e/app.apk"),
            manifest(abi = "x86"),
            manifest().replace(sha, "nothex"),
            "{",
        ).forEach { assertNull(it, WorldAIUpdateChecker({ it }, { emptyList() }).check()) }
        // A fetch that throws yields null; the ABI argument is left at its default.
        assertNull(WorldAIUpdateChecker({ error("offline") }).check())
        // With 0 and 1 the check is due; with 1000 and a value one millisecond short of 1000 plus
        // the interval, it is not yet due.
        assertTrue(WorldAIAppUpdatePolicy.isAutomaticCheckDue(0, 1))
        assertFalse(WorldAIAppUpdatePolicy.isAutomaticCheckDue(1_000, 1_000 + WorldAIAppUpdatePolicy.AUTOMATIC_CHECK_INTERVAL_MS - 1))
    }

    @Test
    fun apkMustMatchSizeAndHash() {
        val apk = File.createTempFile("update", ".apk").apply { writeText("apk-bytes") }
        val hash = WorldAIApkVerifier.sha256(apk)
        // apk-bytes is 9 bytes, so a size of 9 with the upper-cased hash passes, which shows the
        // comparison ignores case. A size of 10 fails, and so does a null hash.
        assertTrue(WorldAIApkVerifier.verify(apk, 9, hash.uppercase()))
        assertFalse(WorldAIApkVerifier.verify(apk, 10, hash))
        assertFalse(WorldAIApkVerifier.verify(apk, 0, "0".repeat(64)))
        assertFalse(WorldAIApkVerifier.verify(apk, 0, null))
    }
}
