/*
 * Captures a group list and a boolean. When applied to a DashboardUiState, it returns that state
 * as transformed by DashboardViewModel.withGroups. The constructor takes the list first, but
 * withGroups receives the boolean first.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DashboardGroupsUpdateFunction implements Function1 {
    public final boolean enabled;
    public final List groups;

    public DashboardGroupsUpdateFunction(List list, boolean z) {
        this.enabled = z;
        this.groups = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return DashboardViewModel.withGroups(this.enabled, this.groups, (DashboardUiState) obj);
    }
}
