package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import t2.m_2;
import t2.y0_2;

/**
 * Forwards a two-argument call to one of three screen content functions chosen by kind. Any kind
 * other than 0 or 1 goes to the per-app proxy content.
 */
public final class PrivilegeSlotInvoker2 implements rd.p_2 {
    // Selects which screen's composable body this instance forwards to.
    public final int kind;
    public final m3.k_2 state;
    public final y0_2 first;
    public final y0_2 second;
    public final y0_2 third;

    public PrivilegeSlotInvoker2(m3.k_2 state, y0_2 first, y0_2 second, y0_2 third, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // The second argument is cast to Integer, so passing any other type throws
                // ClassCastException here.
                return PrivilegeSettingsManageScreenKt.manageScreenContent(state, first, second, third, (m_2) a, (Integer) b);
            case 1:
                return IconSelectionScreenKt.iconSelectionContent(state, first, second, third, (m_2) a, (Integer) b);
            default:
                return PerAppProxyScreenKt.perAppProxyContent(state, first, second, third, (m_2) a, (Integer) b);
        }
    }
}
