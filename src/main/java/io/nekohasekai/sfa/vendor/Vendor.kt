package io.nekohasekai.sfa.vendor

import android.content.Context
import io.nekohasekai.sfa.update.UpdateInfo
import io.nekohasekai.sfa.update.UpdateState

/** The app-update glue: check with WorldAIUpdateChecker, download with ApkDownloader, install with SystemPackageInstaller. */
object Vendor {
    /** Blocks while the manifest is fetched; null when there is no newer version or the check failed. */
    fun checkUpdateAsync(): UpdateInfo? = WorldAIUpdateChecker().check()

    /**
     * Downloads the APK at [url], verified against the size and SHA-256 of the update found for it,
     * and hands it to the system installer. Throws when the download or the verification fails.
     */
    suspend fun downloadAndInstall(context: Context, url: String) {
        val info = UpdateState.update?.takeIf { it.downloadUrl == url }
        val apk = ApkDownloader().use { it.download(url, info?.fileSize ?: 0, info?.sha256) }
        SystemPackageInstaller.INSTANCE.install(context, apk)
    }
}
