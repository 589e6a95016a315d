package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * Zero-argument action over one target. Kind 0 expects a DashboardViewModel, 1 a GroupsViewModel,
 * 2 a callback and any other value a LazyListState, each cast at call time.
 */
public final class DashboardViewModelLambda implements kotlin.jvm.functions.Function0 {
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
                DashboardScreenKt.onDashboardViewModelAction((DashboardViewModel) target);
                return Unit.INSTANCE;
            case 1:
                GroupsCardKt.onGroupsViewModelAction((GroupsViewModel) target);
                return Unit.INSTANCE;
            case 2:
                GroupsCardKt.onGroupsCallbackAction((kotlin.jvm.functions.Function0) target);
                return Unit.INSTANCE;
            default:
                return GroupsCardKt.onGroupsListStateAction((LazyListState) target);
        }
    }
}
