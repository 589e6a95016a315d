package io.nekohasekai.sfa.compose.screen.settings;

import t2.y0_2;

/**
 * Two states, passed in constructor order. Kinds 0 and 1 act on privilege dialogs, and any other
 * value treats the pair as a font selection.
 */
public final class SettingsPairAction implements rd.a_2 {
    public final y0_2 first;

    public final y0_2 second;

    public final int kind;

    public SettingsPairAction(y0_2 mutableState1, y0_2 mutableState2, int n) {
        this.kind = n;
        this.first = mutableState1;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        y0_2 state = this.first;
        y0_2 other = this.second;
        switch (n) {
            case 0: {
                return PrivilegeSettingsScreenKt.swapPrivilegeDialogs(state, other);
            }
            case 1: {
                return PrivilegeSettingsScreenKt.closePrivilegeDialogs(state, other);
            }
            default: {
                return TailscaleFontPickerScreenKt.onFontSelected(state, other);
            }
        }
    }
}
