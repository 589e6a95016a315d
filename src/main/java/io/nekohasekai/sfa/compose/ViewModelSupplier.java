/*
 * Defers one of three MainActivity conversions until invoked with no arguments and returns that
 * conversion's result rather than Unit. The stored value must match kind: a GroupsViewModel for 0,
 * a Float for 1, and a DashboardViewModel for anything else.
 */
package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.screen.dashboard.DashboardViewModel;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;

public final class ViewModelSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object value;

    public ViewModelSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity.fromGroupsViewModel((GroupsViewModel) this.value);
            case 1:
                // The cast does not unbox, so a null value reaches fromFloat as null instead of
                // failing here.
                return MainActivity.fromFloat((Float) this.value);
            // Every kind other than 0 and 1 expects a DashboardViewModel.
            default:
                return MainActivity.fromDashboardViewModel((DashboardViewModel) this.value);
        }
    }
}
