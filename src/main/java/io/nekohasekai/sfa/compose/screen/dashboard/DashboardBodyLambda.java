/*
 * Wraps one of two dashboard content composables as a three-argument Compose lambda taking a
 * scope, a composer and boxed changed flags. The constructor used fixes kind. invoke switches on
 * kind and forwards the same three captured values in the callee's own order, together with the
 * scope, the composer and the unboxed flags. Both branches return Unit.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class DashboardBodyLambda implements kotlin.jvm.functions.Function3 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final DashboardViewModel viewModel;
    public final androidx.compose.runtime.MutableState state;
    public final State observedState;

    /**
     * Takes viewModel first and sets kind 0, the dashboardBodyContent branch; only the argument
     * order tells this constructor apart from the other one.
     */
    public DashboardBodyLambda(DashboardViewModel viewModel, androidx.compose.runtime.MutableState state, State observedState) {
        kind = 0;
        this.viewModel = viewModel;
        this.state = state;
        this.observedState = observedState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                DashboardScreenKt.dashboardBodyContent(viewModel, state, observedState, (androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                // The scope type differs by kind: androidx.compose.foundation.layout.ColumnScope for kind 0 and RowScope here. The state is
                // also forwarded first in this branch.
                DashboardScreenKt.dashboardPaddedContent(state, viewModel, observedState, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes state first and sets kind 1; any kind other than 0 reaches the dashboardPaddedContent
     * branch.
     */
    public DashboardBodyLambda(androidx.compose.runtime.MutableState state, DashboardViewModel viewModel, State observedState) {
        kind = 1;
        this.state = state;
        this.viewModel = viewModel;
        this.observedState = observedState;
    }
}
