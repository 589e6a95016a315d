package io.nekohasekai.sfa.compose.screen.connections;

import g1.b0_2;

import r1.b_2;

import rd.q_2;

import t2.m_2;
import t2.r2_2;

/**
 * Builds list items or the filter column from one view model and state. Kinds 0 and 1 take a b0_2
 * scope; the rest take a b_2.
 */
public final class ConnectionsScopedContent implements q_2 {
    public final int kind;
    public final ConnectionsViewModel viewModel;
    public final r2_2 state;

    /**
     * Always sets kind 2. Its parameters come state first, the reverse of the three-argument
     * constructor.
     */
    public ConnectionsScopedContent(r2_2 connectionsState, ConnectionsViewModel connectionsViewModel) {
        this.kind = 2;
        this.state = connectionsState;
        this.viewModel = connectionsViewModel;
    }

    public ConnectionsScopedContent(ConnectionsViewModel connectionsViewModel, r2_2 connectionsState, int i) {
        this.kind = i;
        this.viewModel = connectionsViewModel;
        this.state = connectionsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return ConnectionsScreenKt.listHeaderItem(this.viewModel, this.state, (b0_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return ConnectionsScreenKt.listFooterItem(this.viewModel, this.state, (b0_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            default:
                // Passes state before viewModel, unlike the list item branches.
                return ConnectionsScreenKt.filterColumnContent(this.state, this.viewModel, (b_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
