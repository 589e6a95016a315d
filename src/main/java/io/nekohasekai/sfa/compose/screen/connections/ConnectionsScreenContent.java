package io.nekohasekai.sfa.compose.screen.connections;

import p1.x_2;

import rd.q_2;

import t2.m_2;
import t2.r2_2;
import t2.y0_2;

/**
 * List content for the active, closed or selection view. Each callee takes the view model, then
 * the y0_2 holder, then the r2_2 state.
 */
public final class ConnectionsScreenContent implements q_2 {
    public final int kind;
    public final ConnectionsViewModel viewModel;
    public final r2_2 second;
    public final y0_2 first;

    /**
     * Always sets kind 2. Its parameters put filtersAndPage before the data holder, the reverse of
     * the four-argument constructor.
     */
    public ConnectionsScreenContent(ConnectionsViewModel connectionsViewModel, r2_2 filtersAndPage, y0_2 rememberedPaginatedConnectionsData) {
        this.kind = 2;
        this.viewModel = connectionsViewModel;
        this.second = filtersAndPage;
        this.first = rememberedPaginatedConnectionsData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Passes first before second to match the callee's order, not the order the fields
                // are declared in.
                return ConnectionsScreenKt.activeListContent(this.viewModel, this.first, this.second, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return ConnectionsScreenKt.closedListContent(this.viewModel, this.first, this.second, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            default:
                return ConnectionsScreenKt.selectionContent(this.viewModel, this.first, this.second, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
        }
    }

    public ConnectionsScreenContent(ConnectionsViewModel connectionsViewModel, y0_2 rememberedPaginatedConnectionsData, r2_2 filtersAndPage, int i) {
        this.kind = i;
        this.viewModel = connectionsViewModel;
        this.first = rememberedPaginatedConnectionsData;
        this.second = filtersAndPage;
    }
}
