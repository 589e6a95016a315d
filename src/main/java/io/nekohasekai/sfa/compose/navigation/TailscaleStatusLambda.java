package io.nekohasekai.sfa.compose.navigation;

import app.compose.d0_2;

import g1.k_2;

import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel;

import kotlin.jvm.functions.Function4;

import t2.m_2;

public final class TailscaleStatusLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    public final TailscaleStatusViewModel viewModel;
    public final d0_2 navController;

    public TailscaleStatusLambda(TailscaleStatusViewModel viewModel, d0_2 navController, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Variant 0 selects J, and any other value selects w0. Arguments are cast without checks,
        // so the caller must pass matching types or invocation throws ClassCastException.
        switch (this.variant) {
            case 0:
                return SFANavigationKt.J(this.viewModel, this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            default:
                return SFANavigationKt.w0(this.viewModel, this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
        }
    }
}
