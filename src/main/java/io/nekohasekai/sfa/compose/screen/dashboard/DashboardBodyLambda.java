package io.nekohasekai.sfa.compose.screen.dashboard;

import p1.v1_2;

import t2.m_2;
import t2.r2_2;

/**
 * The argument order alone selects the kind. The view model first gives the body content (kind 0),
 * and the state first gives the padded content (kind 1).
 */
public final class DashboardBodyLambda implements rd.q_2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final DashboardViewModel viewModel;
    public final t2.y0_2 state;
    public final r2_2 observedState;

    public DashboardBodyLambda(DashboardViewModel viewModel, t2.y0_2 state, r2_2 observedState) {
        kind = 0;
        this.viewModel = viewModel;
        this.state = state;
        this.observedState = observedState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return DashboardScreenKt.dashboardBodyContent(viewModel, state, observedState, (p1.x_2) scope, (m_2) composer, ((Integer) changed).intValue());
            default:
                // The scope type differs by kind: p1.x_2 for kind 0 and v1_2 here. The state is
                // also forwarded first in this branch.
                return DashboardScreenKt.dashboardPaddedContent(state, viewModel, observedState, (v1_2) scope, (m_2) composer, ((Integer) changed).intValue());
        }
    }

    public DashboardBodyLambda(t2.y0_2 state, DashboardViewModel viewModel, r2_2 observedState) {
        kind = 1;
        this.state = state;
        this.viewModel = viewModel;
        this.observedState = observedState;
    }
}
