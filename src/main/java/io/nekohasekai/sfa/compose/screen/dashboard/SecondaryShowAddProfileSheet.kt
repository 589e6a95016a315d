/*
 * Same as PrimaryShowAddProfileSheet: calls the view model's showAddProfileSheet.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class SecondaryShowAddProfileSheet(
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.showAddProfileSheet()
}
