/*
 * Wraps one of three DashboardViewModel state transforms as a Kotlin one-argument function. Each
 * call takes the current DashboardUiState and returns what the chosen static helper builds from it
 * and the captured list and model.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import java.util.List;

public final class DashboardStateUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object list;
    public final Object model;

    /**
     * This constructor fixes kind 1, the list update, and stores the view model in model.
     */
    public DashboardStateUpdater(DashboardViewModel model, List list) {
        this.kind = 1;
        this.model = model;
        this.list = list;
    }

    public DashboardStateUpdater(int kind, Object list, Object model) {
        this.kind = kind;
        this.list = list;
        this.model = model;
    }

    @Override
    public final Object invoke(Object state) {
        // Kind 0 needs a List and a String, kind 1 a view model and a List, and any other kind a
        // CardGroup and a view model. A mismatched argument throws ClassCastException here, not at
        // construction.
        switch (this.kind) {
            case 0:
                return DashboardViewModel.withClashMode((List) this.list, (String) this.model, (DashboardUiState) state);
            case 1:
                return DashboardViewModel.updateListState((DashboardViewModel) this.model, (List) this.list, (DashboardUiState) state);
            default:
                return DashboardViewModel.updateCardGroupState((CardGroup) this.list, (DashboardViewModel) this.model, (DashboardUiState) state);
        }
    }
}
