/*
 * Wraps the view model's hideAddProfileSheet as a no-argument () -> Unit callback.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class PrimaryHideAddProfileSheet(
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.hideAddProfileSheet()
}
