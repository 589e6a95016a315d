/*
 * Same forwarding as PrimaryShareProfile: each Profile goes unchanged to the view model's
 * shareProfile.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import io.nekohasekai.sfa.database.Profile

internal class SecondaryShareProfile(
    private val viewModel: DashboardViewModel,
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) = viewModel.shareProfile(profile)
}
