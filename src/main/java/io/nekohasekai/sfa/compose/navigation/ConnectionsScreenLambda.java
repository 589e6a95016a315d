package io.nekohasekai.sfa.compose.navigation;

import app.compose.d0_2;

import g1.k_2;

import io.nekohasekai.sfa.compose.screen.connections.ConnectionsViewModel;
import io.nekohasekai.sfa.constant.Status;

import kotlin.jvm.functions.Function4;

import t2.m_2;

public final class ConnectionsScreenLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    public final ConnectionsViewModel viewModel;
    public final Status status;
    public final d0_2 navController;

    public ConnectionsScreenLambda(ConnectionsViewModel viewModel, Status status, d0_2 navController, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.status = status;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Variant 0 selects s0, and any other value selects m. Both receive viewModel, status and
        // navController in that order, followed by the four invocation arguments cast unchecked.
        switch (this.variant) {
            case 0:
                return SFANavigationKt.s0(this.viewModel, this.status, this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            default:
                return SFANavigationKt.m(this.viewModel, this.status, this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
        }
    }
}
