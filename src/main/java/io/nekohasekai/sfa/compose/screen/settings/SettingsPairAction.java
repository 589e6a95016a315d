/*
 * A no-argument callback that forwards two captured MutableState values, first then second, to one
 * of three functions chosen by kind, and returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.compose.runtime.MutableState;

public final class SettingsPairAction implements kotlin.jvm.functions.Function0 {
    public final MutableState first;

    public final MutableState second;

    public final int kind;

    public SettingsPairAction(MutableState mutableState1, MutableState mutableState2, int n) {
        this.kind = n;
        this.first = mutableState1;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        MutableState state = this.first;
        MutableState other = this.second;
        // Kinds 0 and 1 act on the privilege screen, and every other kind, not just 2, reaches
        // onFontSelected. Swapping the constructor arguments swaps what the targets see as first
        // and second.
        switch (n) {
            case 0: {
                PrivilegeSettingsScreenKt.swapPrivilegeDialogs(state, other); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PrivilegeSettingsScreenKt.closePrivilegeDialogs(state, other); return kotlin.Unit.INSTANCE;
            }
            default: {
                TailscaleFontPickerScreenKt.onFontSelected(state, other); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
