/*
 * Forwards a profile id, unchecked, to the view model's selectProfile.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class PrimarySelectProfile(
    private val viewModel: DashboardViewModel,
) : (Long) -> Unit {
    override fun invoke(id: Long) = viewModel.selectProfile(id)
}
