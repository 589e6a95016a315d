package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import t2.y0_2;

/**
 * Zero-argument action whose kind picks one of twelve targets. Kinds 0 to 4 go to the manage
 * screen, and 5 and above go to the per-app proxy screen.
 */
public final class PrivilegeActionSupplier implements rd.a_2 {
    // Selects which screen action this instance forwards to.
    public final int kind;
    public final rd.l_2 state;
    public final y0_2 first;
    public final y0_2 second;

    /**
     * The kind is stored as given, and nothing checks its range.
     */
    public PrivilegeActionSupplier(rd.l_2 state, y0_2 first, y0_2 second, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PrivilegeSettingsManageScreenKt.onManageSelect(state, first, second);
            case 1:
                return PrivilegeSettingsManageScreenKt.onManageConfirm(state, first, second);
            case 2:
                return PrivilegeSettingsManageScreenKt.onManageDismiss(state, first, second);
            case 3:
                return PrivilegeSettingsManageScreenKt.onManageApply(state, first, second);
            case 4:
                return PrivilegeSettingsManageScreenKt.onManageCancel(state, first, second);
            case 5:
                return PerAppProxyScreenKt.onPerAppSelect(state, first, second);
            case 6:
                return PerAppProxyScreenKt.onPerAppConfirm(state, first, second);
            case 7:
                return PerAppProxyScreenKt.onPerAppDismiss(state, first, second);
            case 8:
                return PerAppProxyScreenKt.onPerAppApply(state, first, second);
            case 9:
                return PerAppProxyScreenKt.onPerAppCancel(state, first, second);
            case 10:
                return PerAppProxyScreenKt.onPerAppClear(state, first, second);
            // Any kind above 10, and any negative kind, lands on the toggle action. A new target
            // therefore needs its own case before this default.
            default:
                return PerAppProxyScreenKt.onPerAppToggle(state, first, second);
        }
    }
}
