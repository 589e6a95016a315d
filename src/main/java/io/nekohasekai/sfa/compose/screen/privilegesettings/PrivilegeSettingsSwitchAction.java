package io.nekohasekai.sfa.compose.screen.privilegesettings;

import android.content.Context;

import de.z_2;

import io.nekohasekai.sfa.compose.screen.settings.PrivilegeSettingsScreenKt;

import t2.y0_2;

/**
 * One-argument callback. For kind 0 the argument must be an r1.r_2, and for kind 1 a Boolean. Both
 * kinds pass the same eight captured values, but in different orders.
 */
public final class PrivilegeSettingsSwitchAction implements rd.l_2 {
    // Selects which screen callback this instance forwards to.
    public final int kind;
    public final y0_2 state;
    public final Context context;
    public final z_2 first;
    public final rd.l_2 callback;
    public final y0_2 second;
    public final y0_2 third;
    public final y0_2 fourth;
    public final y0_2 fifth;

    /**
     * Fixes kind to 0. The parameter order follows the argument order of onManageValueChanged.
     */
    public PrivilegeSettingsSwitchAction(y0_2 state, Context context, z_2 first, rd.l_2 callback, y0_2 second, y0_2 third, y0_2 fourth, y0_2 fifth) {
        this.kind = 0;
        this.state = state;
        this.context = context;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind to 1. The parameter order follows onPrivilegeSwitchChanged, with first ahead of
     * state.
     */
    public PrivilegeSettingsSwitchAction(z_2 first, y0_2 state, y0_2 second, Context context, rd.l_2 callback, y0_2 third, y0_2 fourth, y0_2 fifth) {
        this.kind = 1;
        this.first = first;
        this.state = state;
        this.second = second;
        this.context = context;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return PrivilegeSettingsManageScreenKt.onManageValueChanged(state, context, first, callback, second, third, fourth, fifth, (r1.r_2) arg);
            default:
                return PrivilegeSettingsScreenKt.onPrivilegeSwitchChanged(first, state, second, context, callback, third, fourth, fifth, (Boolean) arg);
        }
    }
}
