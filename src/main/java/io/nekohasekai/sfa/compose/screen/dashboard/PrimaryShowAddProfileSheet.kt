/*
 * Wraps the view model's showAddProfileSheet as a no-argument () -> Unit callback.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class PrimaryShowAddProfileSheet(
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.showAddProfileSheet()
}
