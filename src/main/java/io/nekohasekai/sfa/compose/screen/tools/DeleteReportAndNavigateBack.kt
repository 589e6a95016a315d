package io.nekohasekai.sfa.compose.screen.tools

import app.compose.o_2
import io.nekohasekai.sfa.bg.OOMReport
import io.nekohasekai.sfa.bg.OOMReportManager

private suspend fun deleteReportAndNavigateBack(report: OOMReport?, navController: o_2) {
    if (report != null) {
        OOMReportManager.delete(report)
    }
    // Runs even when report is null; only deletion is skipped.
    navController.d()
}
