/*
 * Finds the first available file of the requested kind, then loads its display name and text
 * content into Compose state, all on the IO dispatcher.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.runtime.MutableState
import io.nekohasekai.sfa.bg.OOMReport
import io.nekohasekai.sfa.bg.OOMReportFile
import io.nekohasekai.sfa.bg.OOMReportManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadFileContent(
    report: OOMReport,
    kind: OOMReportFile.Kind,
    displayName: MutableState<String>,
    content: MutableState<String>,
) {
    withContext(Dispatchers.IO) {
        // If no file has this kind, both states keep their previous values.
        val file = OOMReportManager.availableFiles(report).firstOrNull { it.kind == kind } ?: return@withContext
        displayName.value = file.displayName
        content.value = OOMReportManager.loadFileContent(file)
    }
}
