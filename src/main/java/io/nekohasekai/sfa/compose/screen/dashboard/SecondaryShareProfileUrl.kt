/*
 * Same forwarding as PrimaryShareProfileUrl: each Profile goes unchanged to the view model's
 * shareProfileURL.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import io.nekohasekai.sfa.database.Profile

internal class SecondaryShareProfileUrl(
    private val viewModel: DashboardViewModel,
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) = viewModel.shareProfileURL(profile)
}
