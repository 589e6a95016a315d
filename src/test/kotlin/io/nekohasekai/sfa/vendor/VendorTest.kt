/*
 * Runs Vendor.downloadAndInstall against a local server that serves a 4096-byte APK, after setting
 * UpdateState.update to an UpdateInfo carrying the download URL, the size and the expected
 * SHA-256. A matching hash leads to a package installer session for this app, and the file stays
 * in the cache. A different hash raises SecurityException, deletes the download and opens no
 * session.
 */
package io.nekohasekai.sfa.vendor

import android.content.Context
import io.nekohasekai.sfa.update.UpdateInfo
import io.nekohasekai.sfa.update.UpdateState
import io.nekohasekai.sfa.worldai.WorldAIApkVerifier
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.worldai.WorldAIServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VendorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The bytes run 0 to 255 and repeat, because toByte wraps.
     */
    private val apk = ByteArray(4096) { it.toByte() }
    private val server = WorldAIServer().apply { update = "{}" to apk }
    private val url = server.start() + "/downloads/android/app.apk"
    /**
     * The expected hash comes from the same verifier run over a temporary copy of the served
     * bytes, so the success case always matches the server's content.
     */
    private val sha = File.createTempFile("apk", null).apply { writeBytes(apk) }.let(WorldAIApkVerifier::sha256)

    @After
    fun stop() = server.close()

    private fun found(sha256: String) {
        // This must run before downloadAndInstall; version code 1030200 and name 1.3.2 describe
        // the update.
        UpdateState.update = UpdateInfo(1030200, "1.3.2", url, url, null, false, apk.size.toLong(), sha256)
    }

    @Test
    fun downloadsVerifiesAndInstallsTheUpdate() = runBlocking {
        found(sha)
        Vendor.downloadAndInstall(context, url)
        val sessions = context.packageManager.packageInstaller.allSessions
        assertEquals(listOf("io.nekohasekai.sfa"), sessions.map { it.appPackageName })
        assertTrue(File(context.cacheDir, "updates/update.apk").readBytes().contentEquals(apk))
    }

    @Test
    fun aMismatchedApkIsDeletedAndNotInstalled() = runBlocking {
        found("0".repeat(64))
        val error = runCatching { Vendor.downloadAndInstall(context, url) }.exceptionOrNull()
        assertTrue(error is SecurityException)
        assertFalse(File(context.cacheDir, "updates/update.apk").exists())
        assertTrue(context.packageManager.packageInstaller.allSessions.isEmpty())
    }
}
