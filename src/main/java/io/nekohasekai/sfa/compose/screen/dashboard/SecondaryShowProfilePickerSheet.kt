/*
 * Same as PrimaryShowProfilePickerSheet: calls the view model's showProfilePickerSheet.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class SecondaryShowProfilePickerSheet(
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.showProfilePickerSheet()
}
