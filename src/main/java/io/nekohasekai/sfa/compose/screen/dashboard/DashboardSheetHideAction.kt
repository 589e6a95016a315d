package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class DashboardSheetHideAction(
    private val sheetState: SheetState,
    private val viewModel: DashboardViewModel,
) {
    /**
     * Must be called from a coroutine, because sheetState.hide() can suspend.
     */
    suspend operator fun invoke() {
        sheetState.hide()
        // Runs only once hide() has returned, so an exception or cancellation there leaves the dialog
        // open.
        viewModel.closeCardSettingsDialog()
    }
}
