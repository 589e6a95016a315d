package io.nekohasekai.sfa.compose.screen.connections;

import h3.r_2;

import rd.p_2;

import t2.m_2;
import t2.r2_2;
import t2.y0_2;

/**
 * Holds every search bar input and forwards them unchanged, in field order, to searchBarContent.
 */
public final class ConnectionsStateContent implements p_2 {
    public final r_2 state;
    public final boolean enabled;
    public final r2_2 scope;
    public final y0_2 first;
    public final ConnectionsViewModel viewModel;
    public final y0_2 second;
    public final y0_2 third;

    /**
     * scope is declared r2_2 but receives a y0_2 here, so the two types must stay
     * assignment-compatible.
     */
    public ConnectionsStateContent(r_2 state, boolean enabled, y0_2 scope, y0_2 first, ConnectionsViewModel viewModel, y0_2 second, y0_2 third) {
        this.state = state;
        this.enabled = enabled;
        this.scope = scope;
        this.first = first;
        this.viewModel = viewModel;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ConnectionsScreenKt.searchBarContent(this.state, this.enabled, this.scope, this.first, this.viewModel, this.second, this.third, (m_2) obj, ((Integer) obj2).intValue());
    }
}
