package io.nekohasekai.sfa.compose.navigation;

import app.compose.d0_2;

import g1.k_2;

import kotlin.jvm.functions.Function4;

import t2.m_2;

/**
 * Callers choose the target by passing its number to the constructor, so existing case numbers
 * must keep their meaning when a case is added.
 */
public final class SharedScreenLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    public final d0_2 navController;

    public SharedScreenLambda(d0_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Cases 0 to 17 each reach a distinct function. Any other value, negative or 18 and above,
        // goes to F through the default branch.
        switch (this.variant) {
            case 0:
                // Every branch passes the same navController, then the four invocation arguments
                // cast unchecked to k_2, b7.i_2, m_2 and Integer. A mismatched type throws
                // ClassCastException. A null passes the cast unchanged.
                return SFANavigationKt.B0(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 1:
                return SFANavigationKt.z(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 2:
                return SFANavigationKt.j0(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 3:
                return SFANavigationKt.t(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 4:
                return SFANavigationKt.l0(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 5:
                return SFANavigationKt.w(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 6:
                return SFANavigationKt.q(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 7:
                return SFANavigationKt.q0(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 8:
                return SFANavigationKt.k0(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 9:
                return SFANavigationKt.o0(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 10:
                return SFANavigationKt.h0(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 11:
                return SFANavigationKt.k(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 12:
                return SFANavigationKt.d0(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 13:
                return SFANavigationKt.K(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 14:
                return SFANavigationKt.f(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 15:
                return SFANavigationKt.h(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 16:
                return SFANavigationKt.g(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 17:
                return SFANavigationKt.G(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            default:
                return SFANavigationKt.F(this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
        }
    }
}
