/*
 * Fetches the report's available files on the IO dispatcher and publishes the list into Compose
 * state.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.runtime.MutableState
import io.nekohasekai.sfa.bg.OOMReport
import io.nekohasekai.sfa.bg.OOMReportFile
import io.nekohasekai.sfa.bg.OOMReportManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAvailableFiles(report: OOMReport, files: MutableState<List<OOMReportFile>>) {
    // The state is assigned inside the IO context, not after returning to the caller's dispatcher.
    withContext(Dispatchers.IO) {
        files.value = OOMReportManager.availableFiles(report)
    }
}
