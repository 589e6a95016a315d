/*
 * Same as PrimarySelectClashMode: the mode string goes unchecked to selectClashMode.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class SecondarySelectClashMode(
    private val viewModel: DashboardViewModel,
) : (String) -> Unit {
    override fun invoke(mode: String) = viewModel.selectClashMode(mode)
}
