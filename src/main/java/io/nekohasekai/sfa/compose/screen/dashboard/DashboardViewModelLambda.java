package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;

import r1.w_2;

/**
 * Zero-argument action over one target. Kind 0 expects a DashboardViewModel, 1 a GroupsViewModel,
 * 2 a callback and any other value a w_2, each cast at call time.
 */
public final class DashboardViewModelLambda implements rd.a_2 {
    // Selects which action the lambda forwards to.
    public final int kind;
    public final Object target;

    public DashboardViewModelLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DashboardScreenKt.onDashboardViewModelAction((DashboardViewModel) target);
            case 1:
                return GroupsCardKt.onGroupsViewModelAction((GroupsViewModel) target);
            case 2:
                return GroupsCardKt.onGroupsCallbackAction((rd.a_2) target);
            default:
                return GroupsCardKt.onGroupsListStateAction((w_2) target);
        }
    }
}
