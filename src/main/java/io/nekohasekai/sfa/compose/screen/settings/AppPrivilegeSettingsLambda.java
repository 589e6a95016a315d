package io.nekohasekai.sfa.compose.screen.settings;

import rd.p_2;
import t2.m_2;
import t2.y0_2;

public final class AppPrivilegeSettingsLambda implements p_2 {
    public final y0_2 first;
    public final y0_2 second;
    public final y0_2 third;
    public final int kind;

    /**
     * Kind 0 goes to the app settings target and every other kind to privilege settings. The three
     * states are passed in the order they were given.
     */
    public AppPrivilegeSettingsLambda(y0_2 state, y0_2 state2, y0_2 state3, int i) {
        this.kind = i;
        this.first = state;
        this.second = state2;
        this.third = state3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return AppSettingsScreenKt.U(this.first, this.second, this.third, (m_2) p1, ((Integer) p2).intValue());
            default:
                return PrivilegeSettingsScreenKt.k(this.first, this.second, this.third, (m_2) p1, ((Integer) p2).intValue());
        }
    }
}
