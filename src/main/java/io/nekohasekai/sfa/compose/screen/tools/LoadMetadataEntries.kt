/*
 * Loads the report's metadata as key-value pairs on the IO dispatcher and stores them in nullable
 * Compose state.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.runtime.MutableState
import io.nekohasekai.sfa.bg.OOMReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadMetadataEntries(report: OOMReport, entries: MutableState<List<Pair<String, String>>?>) {
    withContext(Dispatchers.IO) {
        entries.value = loadOOMMetadataEntries(report)
    }
}
