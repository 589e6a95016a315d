package io.nekohasekai.sfa.compose.screen.settings;

import t2.y0_2;

/**
 * Holds three states, passed in constructor order to the chosen function. Kind 0 targets app
 * settings, kind 1 resets the privilege states, and any other value clears them.
 */
public final class SettingsStateAction
implements rd.a_2 {
    public final y0_2 first;
    public final y0_2 second;
    public final y0_2 third;
    public final int kind;

    public SettingsStateAction(y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, int n) {
        this.kind = n;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        y0_2 first = this.first;
        y0_2 second = this.second;
        y0_2 third = this.third;
        switch (n) {
            case 0: {
                return AppSettingsScreenKt.resetDialogStates(first, second, third);
            }
            case 1: {
                return PrivilegeSettingsScreenKt.resetPrivilegeStates(first, second, third);
            }
            default: {
                return PrivilegeSettingsScreenKt.clearPrivilegeStates(first, second, third);
            }
        }
    }
}
