/*
 * Builds a zip archive of an OOM report with the chosen contents, keeps it in pending state, then
 * opens the save launcher with a suggested file name.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import io.nekohasekai.sfa.bg.OOMReport
import io.nekohasekai.sfa.bg.OOMReportManager
import java.io.File

internal suspend fun createAndLaunchZip(
    report: OOMReport,
    includeConfig: Boolean,
    includeLog: Boolean,
    useAgeEncryption: Boolean,
    saveLauncher: ActivityResultLauncher<String>,
    pendingZipFile: MutableState<File?>,
) {
    val zipFile = OOMReportManager.createZipArchive(
        report,
        includeConfig,
        includeLog,
        useAgeEncryption,
    )
    // Set before launching, so the file is held in state while the save picker is open.
    pendingZipFile.value = zipFile
    // For example, report id abc with encryption gives abc.zip.age.
    val suffix = if (useAgeEncryption) ".zip.age" else ".zip"
    saveLauncher.launch(report.id + suffix)
}
