package io.nekohasekai.sfa.compose.screen.connections;

import t2.m_2;
import t2.r2_2;

import rd.p_2;

/**
 * Kind 0 renders the top bar actions and any other kind renders the bottom bar, both from the same
 * view model and state.
 */
public final class ConnectionsViewModelContent implements p_2 {
    public final int kind;
    public final ConnectionsViewModel viewModel;
    public final r2_2 state;

    public ConnectionsViewModelContent(ConnectionsViewModel connectionsViewModel, r2_2 connectionsState, int i) {
        this.kind = i;
        this.viewModel = connectionsViewModel;
        this.state = connectionsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                return ConnectionsScreenKt.topBarActions(this.viewModel, this.state, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return ConnectionsScreenKt.bottomBarContent(this.viewModel, this.state, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
