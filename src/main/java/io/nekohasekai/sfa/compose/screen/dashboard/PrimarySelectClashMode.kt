/*
 * Forwards the mode string, unchecked, to the view model's selectClashMode callback.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class PrimarySelectClashMode(
    private val viewModel: DashboardViewModel,
) : (String) -> Unit {
    override fun invoke(mode: String) = viewModel.selectClashMode(mode)
}
