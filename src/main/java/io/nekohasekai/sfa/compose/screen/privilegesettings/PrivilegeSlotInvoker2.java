/*
 * Wraps one of three composable content functions as a two-argument Kotlin function that receives
 * a Composer and an Integer. invoke passes the FocusManager and the three MutableState holders
 * first, in the same order for each kind, and then the two runtime arguments.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function2;

public final class PrivilegeSlotInvoker2 implements Function2 {
    // Selects which screen's composable body this instance forwards to.
    public final int kind;
    public final FocusManager state;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public PrivilegeSlotInvoker2(FocusManager state, MutableState first, MutableState second, MutableState third, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Kind 0 selects manageScreenContent and kind 1 selects iconSelectionContent. Every other
        // value falls to perAppProxyContent, so this switch never rejects a kind.
        switch (this.kind) {
            case 0:
                PrivilegeSettingsManageScreenKt.manageScreenContent(state, first, second, third, (Composer) a, (Integer) b); return Unit.INSTANCE;
            case 1:
                IconSelectionScreenKt.iconSelectionContent(state, first, second, third, (Composer) a, (Integer) b); return Unit.INSTANCE;
            default:
                PerAppProxyScreenKt.perAppProxyContent(state, first, second, third, (Composer) a, (Integer) b); return Unit.INSTANCE;
        }
    }
}
