package io.nekohasekai.sfa.compose.navigation;

import app.compose.d0_2;

import g1.k_2;

import io.nekohasekai.sfa.constant.Status;

import kotlin.jvm.functions.Function4;

import t2.m_2;

public final class StatusScreenLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    public final d0_2 navController;
    public final Status status;

    /**
     * The argument order, navController then status, is the order every target receives them in.
     */
    public StatusScreenLambda(d0_2 navController, Status status, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.status = status;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Variants 0 to 7 reach distinct functions, and any other value, including negatives,
        // reaches n. All targets share the navController and status captured at construction. The
        // four invocation arguments are cast unchecked.
        switch (this.variant) {
            case 0:
                return SFANavigationKt.A(this.navController, this.status, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 1:
                return SFANavigationKt.s(this.navController, this.status, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 2:
                return SFANavigationKt.c(this.navController, this.status, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 3:
                return SFANavigationKt.b0(this.navController, this.status, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 4:
                return SFANavigationKt.A0(this.navController, this.status, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 5:
                return SFANavigationKt.T(this.navController, this.status, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 6:
                return SFANavigationKt.Y(this.navController, this.status, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 7:
                return SFANavigationKt.P(this.navController, this.status, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            default:
                return SFANavigationKt.n(this.navController, this.status, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
        }
    }
}
