/*
 * Same as PrimaryHideAddProfileSheet: calls the view model's hideAddProfileSheet.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class SecondaryHideAddProfileSheet(
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.hideAddProfileSheet()
}
