/*
 * Applies one of two DashboardViewModel transformations, each given the stored items list and the
 * current DashboardUiState, and returns whatever that transformation returns.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DashboardStateUpdate implements Function1 {

    // Selects which state update invoke applies
    public final int kind;
    public final List items;

    public DashboardStateUpdate(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 attaches deprecated notes; any other kind applies the list update.
        switch (this.kind) {
            case 0:
                return DashboardViewModel.withDeprecatedNotes(this.items, (DashboardUiState) obj);
            default:
                return DashboardViewModel.applyListUpdate(this.items, (DashboardUiState) obj);
        }
    }
}
