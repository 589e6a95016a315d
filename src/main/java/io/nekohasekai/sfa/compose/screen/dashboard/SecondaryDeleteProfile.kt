/*
 * Same forwarding as PrimaryDeleteProfile: each Profile goes unchanged to the view model's
 * deleteProfile.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import io.nekohasekai.sfa.database.Profile

internal class SecondaryDeleteProfile(
    private val viewModel: DashboardViewModel,
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) = viewModel.deleteProfile(profile)
}
