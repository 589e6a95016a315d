/*
 * Same forwarding as PrimaryEditProfile: each Profile goes unchanged to the view model's
 * editProfile.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import io.nekohasekai.sfa.database.Profile

internal class SecondaryEditProfile(
    private val viewModel: DashboardViewModel,
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) = viewModel.editProfile(profile)
}
