/*
 * Same as PrimaryHideProfilePickerSheet: calls the view model's hideProfilePickerSheet.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class SecondaryHideProfilePickerSheet(
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.hideProfilePickerSheet()
}
