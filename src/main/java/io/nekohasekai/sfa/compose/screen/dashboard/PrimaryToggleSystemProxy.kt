/*
 * Forwards the enabled flag, unchanged, to the view model's toggleSystemProxy method.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class PrimaryToggleSystemProxy(
    private val viewModel: DashboardViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = viewModel.toggleSystemProxy(enabled)
}
