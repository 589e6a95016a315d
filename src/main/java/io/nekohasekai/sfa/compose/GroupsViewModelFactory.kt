/*
 * Creates a GroupsViewModel that uses the dashboard view model's command client, so groups and
 * dashboard share it. The requested modelClass is ignored and the result is cast to T unchecked.
 */
package io.nekohasekai.sfa.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardViewModel
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel

class GroupsViewModelFactory(
    private val dashboardViewModel: DashboardViewModel,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GroupsViewModel(dashboardViewModel.commandClient) as T
    }
}
