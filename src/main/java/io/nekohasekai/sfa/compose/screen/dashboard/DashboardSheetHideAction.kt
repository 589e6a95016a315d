package io.nekohasekai.sfa.compose.screen.dashboard

import o2.x7_2

internal class DashboardSheetHideAction(
    private val sheetState: x7_2,
    private val viewModel: DashboardViewModel,
) {
    /**
     * Must be called from a coroutine, because sheetState.c() can suspend.
     */
    suspend operator fun invoke() {
        sheetState.c()
        // Runs only once c() has returned, so an exception or cancellation there leaves the dialog
        // open.
        viewModel.closeCardSettingsDialog()
    }
}
