/*
 * Adapts the view model's updateProfile into a (Profile) -> Unit value, passing each profile
 * through unchanged.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import io.nekohasekai.sfa.database.Profile

internal class PrimaryUpdateProfile(
    private val viewModel: DashboardViewModel,
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) = viewModel.updateProfile(profile)
}
