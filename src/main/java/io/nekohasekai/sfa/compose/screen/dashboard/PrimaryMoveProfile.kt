/*
 * Passes the from and to indices, unchanged and in order, to moveProfile.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

internal class PrimaryMoveProfile(
    private val viewModel: DashboardViewModel,
) : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) = viewModel.moveProfile(from, to)
}
