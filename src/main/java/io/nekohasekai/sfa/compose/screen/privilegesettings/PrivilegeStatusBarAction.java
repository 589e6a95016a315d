package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.component.ServiceStatusBarKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.constant.Status;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 and 1 need state to be a Function0 and second a Status. Every other kind needs a String
 * and a Modifier.
 */
public final class PrivilegeStatusBarAction implements Function2 {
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
                PrivilegeSettingsManageScreenKt.manageStatusContent((Function0<Unit>) state, (Status) second, third, fourth, (Composer) a, (Integer) b); return Unit.INSTANCE;
            case 1:
                PerAppProxyScreenKt.perAppProxyStatusContent((Function0<Unit>) state, (Status) second, third, fourth, (Composer) a, (Integer) b); return Unit.INSTANCE;
            default:
                ServiceStatusBarKt.serviceStatusBarContent((String) state, (Modifier) second, third, fourth, (Composer) a, (Integer) b); return Unit.INSTANCE;
        }
    }
}
