package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.component.ServiceStatusBarKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.constant.Status;

import t2.m_2;

/**
 * Kinds 0 and 1 need state to be an rd.a_2 and second a Status. Every other kind needs a String
 * and an h3.r_2.
 */
public final class PrivilegeStatusBarAction implements rd.p_2 {
    // Selects which composable this instance forwards to; it decides how state and second are cast.
    public final int kind;
    public final Object state;
    public final Object second;
    public final int third;
    public final int fourth;

    /**
     * Both values are taken as Object, so a wrong pairing with kind only fails later, when invoke
     * casts them.
     */
    public PrivilegeStatusBarAction(Object state, Object second, int third, int fourth, int kind) {
        this.kind = kind;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return PrivilegeSettingsManageScreenKt.manageStatusContent((rd.a_2) state, (Status) second, third, fourth, (m_2) a, (Integer) b);
            case 1:
                return PerAppProxyScreenKt.perAppProxyStatusContent((rd.a_2) state, (Status) second, third, fourth, (m_2) a, (Integer) b);
            default:
                return ServiceStatusBarKt.serviceStatusBarContent((String) state, (h3.r_2) second, third, fourth, (m_2) a, (Integer) b);
        }
    }
}
