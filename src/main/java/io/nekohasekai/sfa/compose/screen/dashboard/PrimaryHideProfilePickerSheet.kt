/*
 * Wraps the view model's hideProfilePickerSheet as a no-argument () -> Unit callback.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class PrimaryHideProfilePickerSheet(
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.hideProfilePickerSheet()
}
