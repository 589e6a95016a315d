/*
 * Builds a GroupsViewModel from the dashboard view model's command client, the same construction
 * as GroupsViewModelFactory. The requested class is ignored and the cast unchecked.
 */
package io.nekohasekai.sfa.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardViewModel
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel

class GroupsViewModelFactoryAlt(
    private val dashboardViewModel: DashboardViewModel,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GroupsViewModel(dashboardViewModel.commandClient) as T
    }
}
