package io.nekohasekai.sfa.compose.screen.settings;

import app.compose.o_2;
import rd.p_2;
import t2.m_2;

/**
 * Twenty content lambdas that all take the same o_2 state. The variant picks the screen function,
 * mostly two per screen. Any value of 19 or more, or below 0, runs the theme picker's i.
 */
public final class SettingsScreenContentLambda implements p_2 {

    public final int variant;
    public final o_2 state;

    /**
     * The variant number must stay in step with the case list. Inserting a screen in the middle
     * shifts every later index.
     */
    public SettingsScreenContentLambda(o_2 state, int i) {
        this.variant = i;
        this.state = state;
    }

    /**
     * p0 is cast to m_2 and p1 to Integer without a check. A wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: return AppSettingsScreenKt.O(state, (m_2) p0, (Integer) p1);
            case 1: return AppSettingsScreenKt.k(state, (m_2) p0, (Integer) p1);
            case 2: return CoreSettingsScreenKt.p(state, (m_2) p0, (Integer) p1);
            case 3: return CoreSettingsScreenKt.o(state, (m_2) p0, (Integer) p1);
            case 4: return EditRemoteServerScreenKt.l(state, (m_2) p0, (Integer) p1);
            case 5: return FDroidMirrorScreenKt.g(state, (m_2) p0, (Integer) p1);
            case 6: return FDroidMirrorScreenKt.q(state, (m_2) p0, (Integer) p1);
            case 7: return PrivilegeSettingsScreenKt.L(state, (m_2) p0, (Integer) p1);
            case 8: return PrivilegeSettingsScreenKt.p(state, (m_2) p0, (Integer) p1);
            case 9: return ProfileOverrideScreenKt.l(state, (m_2) p0, (Integer) p1);
            case 10: return ProfileOverrideScreenKt.H(state, (m_2) p0, (Integer) p1);
            case 11: return RemoteControlScreenKt.q(state, (m_2) p0, (Integer) p1);
            case 12: return RemoteControlScreenKt.g(state, (m_2) p0, (Integer) p1);
            case 13: return ServiceSettingsScreenKt.h(state, (m_2) p0, (Integer) p1);
            case 14: return ServiceSettingsScreenKt.g(state, (m_2) p0, (Integer) p1);
            case 15: return TailscaleFontPickerScreenKt.b(state, (m_2) p0, (Integer) p1);
            case 16: return TailscaleFontPickerScreenKt.d(state, (m_2) p0, (Integer) p1);
            case 17: return TailscaleTerminalConfigScreenKt.n(state, (m_2) p0, (Integer) p1);
            case 18: return TailscaleTerminalConfigScreenKt.h(state, (m_2) p0, (Integer) p1);
            default: return TailscaleThemePickerScreenKt.i(state, (m_2) p0, (Integer) p1);
        }
    }
}
