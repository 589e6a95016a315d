/*
 * Downloads and installs the update at updateInfo's URL on the IO dispatcher, then closes the
 * download dialog; a failure puts its message in downloadError instead.
 */
package io.nekohasekai.sfa.compose

import androidx.compose.runtime.MutableState
import io.nekohasekai.sfa.update.UpdateInfo
import io.nekohasekai.sfa.vendor.Vendor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadAndInstallUpdate(
    activity: MainActivity,
    updateInfo: MutableState<UpdateInfo?>,
    showDownloadDialog: MutableState<Boolean>,
    downloadError: MutableState<String?>,
) {
    try {
        withContext(Dispatchers.IO) {
            Vendor.downloadAndInstall(activity, updateInfo.value!!.downloadUrl)
        }
        // Skipped on failure, so the dialog stays open.
        showDownloadDialog.value = false
    } catch (e: Exception) {
        downloadError.value = e.message
    }
}
