/*
 * Wraps the view model's showProfilePickerSheet as a no-argument () -> Unit callback.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class PrimaryShowProfilePickerSheet(
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.showProfilePickerSheet()
}
