package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import rd.p_2;
import t2.m_2;
import t2.y0_2;

public final class AppPrivilegeComposeLambda implements p_2 {
    public final y0_2 state;
    public final Object value;
    public final int kind;

    /**
     * This constructor always sets kind 2, and value must be a y0_2.
     */
    public AppPrivilegeComposeLambda(y0_2 state, y0_2 value) {
        this.kind = 2;
        this.state = state;
        this.value = value;
    }

    /**
     * The kind comes from the caller, and value must match it: a Context for 0 and an f.m_2 for 1.
     * A mismatch surfaces only as ClassCastException on invoke.
     */
    public AppPrivilegeComposeLambda(Object value, y0_2 state1, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return AppSettingsScreenKt.M((Context) this.value, this.state, (m_2) composer, ((Integer) changed).intValue());
            case 1:
                return PrivilegeSettingsScreenKt.C((f.m_2) this.value, this.state, (m_2) composer, ((Integer) changed).intValue());
            default:
                return TailscaleTerminalConfigScreenKt.k(this.state, (y0_2) this.value, (m_2) composer, ((Integer) changed).intValue());
        }
    }
}
