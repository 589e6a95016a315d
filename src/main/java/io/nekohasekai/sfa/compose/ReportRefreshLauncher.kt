/*
 * Runs the report refresh on the IO dispatcher, keeping that work off the calling thread.
 */
package io.nekohasekai.sfa.compose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReportRefreshLauncher {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ReportRefreshJob().run()
        }
    }
}
