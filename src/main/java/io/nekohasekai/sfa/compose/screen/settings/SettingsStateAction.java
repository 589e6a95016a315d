/*
 * A no-argument callback that hands three captured MutableState values, in constructor order, to a
 * reset or clear function chosen by kind, and returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.compose.runtime.MutableState;

public final class SettingsStateAction
implements kotlin.jvm.functions.Function0 {
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final int kind;

    public SettingsStateAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int n) {
        this.kind = n;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        MutableState first = this.first;
        MutableState second = this.second;
        MutableState third = this.third;
        // Kind 0 goes to the app settings screen and kind 1 to resetPrivilegeStates. Any other
        // value, not only 2, runs clearPrivilegeStates, so an unexpected kind still clears the
        // privilege states.
        switch (n) {
            case 0: {
                AppSettingsScreenKt.resetDialogStates(first, second, third); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PrivilegeSettingsScreenKt.resetPrivilegeStates(first, second, third); return kotlin.Unit.INSTANCE;
            }
            default: {
                PrivilegeSettingsScreenKt.clearPrivilegeStates(first, second, third); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
