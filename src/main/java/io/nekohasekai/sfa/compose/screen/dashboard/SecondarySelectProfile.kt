/*
 * Same as PrimarySelectProfile: the id goes unchecked to selectProfile.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class SecondarySelectProfile(
    private val viewModel: DashboardViewModel,
) : (Long) -> Unit {
    override fun invoke(id: Long) = viewModel.selectProfile(id)
}
