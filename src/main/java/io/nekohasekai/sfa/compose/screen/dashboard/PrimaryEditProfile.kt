/*
 * Adapts the view model's editProfile into a (Profile) -> Unit value, passing each profile through
 * unchanged.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import io.nekohasekai.sfa.database.Profile

internal class PrimaryEditProfile(
    private val viewModel: DashboardViewModel,
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) = viewModel.editProfile(profile)
}
