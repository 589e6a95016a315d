package io.nekohasekai.sfa.compose.screen.privilegesettings;

import g1.b0_2;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import p1.v1_2;

import t2.m_2;
import t2.y0_2;

/**
 * Three-argument invoker. Kind 0 and the default pass the four captured values first and state
 * fifth, with a b0_2 first argument. Kind 1 passes state first and expects a v1_2 instead.
 */
public final class PrivilegeSlotInvoker3 implements rd.q_2 {
    // Selects which screen's scoped composable body this instance forwards to.
    public final int kind;
    public final m3.k_2 state;
    public final y0_2 first;
    public final y0_2 second;
    public final y0_2 third;
    public final y0_2 fourth;

    /**
     * Fixes kind to 1, so this constructor always targets the icon selection content.
     */
    public PrivilegeSlotInvoker3(m3.k_2 state, y0_2 first, y0_2 second, y0_2 third, y0_2 fourth) {
        this.kind = 1;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Here kind is the first parameter and is not fixed, unlike the five-argument constructor.
     */
    public PrivilegeSlotInvoker3(int kind, m3.k_2 state, y0_2 first, y0_2 second, y0_2 third, y0_2 fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.kind) {
            case 0:
                return PrivilegeSettingsManageScreenKt.manageScreenScopedContent(first, second, third, fourth, state, (b0_2) a, (m_2) b, (Integer) c);
            case 1:
                return IconSelectionScreenKt.iconSelectionScopedContent(state, first, second, third, fourth, (v1_2) a, (m_2) b, (Integer) c);
            // Any kind other than 0 or 1 goes to the per-app proxy content.
            default:
                return PerAppProxyScreenKt.perAppProxyScopedContent(first, second, third, fourth, state, (b0_2) a, (m_2) b, (Integer) c);
        }
    }
}
