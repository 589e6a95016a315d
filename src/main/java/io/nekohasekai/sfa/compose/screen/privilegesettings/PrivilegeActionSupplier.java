/*
 * Wraps any of twelve static handlers as a no-argument Kotlin function. Five of them are in
 * PrivilegeSettingsManageScreenKt and seven in PerAppProxyScreenKt. The constructor stores the
 * Function1, the two MutableState holders and the kind. invoke switches on kind and passes the
 * same three values, in the same order for each case, to the matching function, then returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import androidx.compose.runtime.MutableState;

public final class PrivilegeActionSupplier implements Function0 {
    // Selects which screen action this instance forwards to.
    public final int kind;
    public final Function1 state;
    public final MutableState first;
    public final MutableState second;

    public PrivilegeActionSupplier(Function1 state, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 go to PrivilegeSettingsManageScreenKt and kinds 5 to 10 go to
        // PerAppProxyScreenKt. Any other value, such as 11 or a negative kind, falls to the
        // default and calls onPerAppToggle, so an out-of-range kind never throws here.
        switch (this.kind) {
            case 0:
                PrivilegeSettingsManageScreenKt.onManageSelect(state, first, second); return Unit.INSTANCE;
            case 1:
                PrivilegeSettingsManageScreenKt.onManageConfirm(state, first, second); return Unit.INSTANCE;
            case 2:
                PrivilegeSettingsManageScreenKt.onManageDismiss(state, first, second); return Unit.INSTANCE;
            case 3:
                PrivilegeSettingsManageScreenKt.onManageApply(state, first, second); return Unit.INSTANCE;
            case 4:
                PrivilegeSettingsManageScreenKt.onManageCancel(state, first, second); return Unit.INSTANCE;
            case 5:
                PerAppProxyScreenKt.onPerAppSelect(state, first, second); return Unit.INSTANCE;
            case 6:
                PerAppProxyScreenKt.onPerAppConfirm(state, first, second); return Unit.INSTANCE;
            case 7:
                PerAppProxyScreenKt.onPerAppDismiss(state, first, second); return Unit.INSTANCE;
            case 8:
                PerAppProxyScreenKt.onPerAppApply(state, first, second); return Unit.INSTANCE;
            case 9:
                PerAppProxyScreenKt.onPerAppCancel(state, first, second); return Unit.INSTANCE;
            case 10:
                PerAppProxyScreenKt.onPerAppClear(state, first, second); return Unit.INSTANCE;
            default:
                PerAppProxyScreenKt.onPerAppToggle(state, first, second); return Unit.INSTANCE;
        }
    }
}
