/*
 * Downloads an update APK through a Libbox HTTP client into a fixed cache file, optionally checks
 * its SHA-256, and records its path in UpdateState. One client serves every call and must be
 * released with close.
 */
package io.nekohasekai.sfa.vendor

import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.update.UpdateState
import io.nekohasekai.sfa.utils.HTTPClient
import io.nekohasekai.sfa.worldai.WorldAIApkVerifier
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApkDownloader : Closeable {
    private val client = Libbox.newHTTPClient().apply {
        modernTLS()
        keepAlive()
    }

    override fun close() {
        client.close()
    }

    suspend fun download(url: String, expectedSize: Long = 0, expectedSha256: String? = null): File = withContext(Dispatchers.IO) {
        val downloadDir = File(Application.application.cacheDir, "updates").apply {
            mkdirs()
        }
        val apkFile = File(downloadDir, "update.apk")

        // Delete existing APK if present
        if (apkFile.exists()) {
            // Every download reuses the same file name, so an earlier copy is removed first.
            apkFile.delete()
        }

        val request = client.newRequest()
        request.setUserAgent(HTTPClient.userAgent)
        request.setURL(url)

        try {
            val response = request.execute()
            response.writeToWithProgress(apkFile.absolutePath, DownloadProgressListener())

            if (!apkFile.exists() || apkFile.length() == 0L) {
                throw Exception("Download failed: empty file")
            }

            // Verification runs only when a hash is given; expectedSize defaults to 0 and is
            // passed through unchanged.
            if (expectedSha256 != null && !WorldAIApkVerifier.verify(apkFile, expectedSize, expectedSha256)) {
                throw SecurityException("Downloaded APK failed SHA-256 verification")
            }
        } catch (e: Throwable) {
            // Any failure, including cancellation, deletes the partial file before rethrowing, so
            // only a finished file is saved.
            apkFile.delete()
            throw e
        }

        UpdateState.saveApkPath(apkFile)
        return@withContext apkFile
    }
}
