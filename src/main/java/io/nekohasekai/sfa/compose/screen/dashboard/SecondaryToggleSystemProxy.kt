/*
 * Same as PrimaryToggleSystemProxy: the flag goes unchanged to toggleSystemProxy.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class SecondaryToggleSystemProxy(
    private val viewModel: DashboardViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = viewModel.toggleSystemProxy(enabled)
}
