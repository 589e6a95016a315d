/*
 * Refreshes CrashReportManager, then OOMReportManager, in sequence on the caller's dispatcher.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.bg.CrashReportManager
import io.nekohasekai.sfa.bg.OOMReportManager

internal class ReportRefreshJob {
    suspend fun run() {
        CrashReportManager.refresh()
        OOMReportManager.refresh()
    }
}
