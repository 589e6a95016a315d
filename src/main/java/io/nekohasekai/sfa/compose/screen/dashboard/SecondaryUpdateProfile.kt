/*
 * Same forwarding as PrimaryUpdateProfile: each Profile goes unchanged to the view model's
 * updateProfile.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import io.nekohasekai.sfa.database.Profile

internal class SecondaryUpdateProfile(
    private val viewModel: DashboardViewModel,
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) = viewModel.updateProfile(profile)
}
