/*
 * Deletes the given report if there is one, then pops the navigation back stack.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.navigation.NavController
import io.nekohasekai.sfa.bg.OOMReport
import io.nekohasekai.sfa.bg.OOMReportManager

internal suspend fun deleteReportAndNavigateBack(report: OOMReport?, navController: NavController) {
    // A null report still navigates back.
    if (report != null) {
        OOMReportManager.delete(report)
    }
    navController.popBackStack()
}
