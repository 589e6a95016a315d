package io.nekohasekai.sfa.compose.screen.settings;

import p1.v1_2;

import t2.y0_2;

/**
 * A three-argument content lambda taking a p1.v1_2 scope, the composer and an int. The int is
 * unboxed before the switch, so null fails for every kind. Kind 0 targets app settings, kind 1 the
 * mirror screen, and any other value the privilege screen.
 */
public final class SettingsTripleAction
implements rd.q_2 {
    public final y0_2 state;

    public final int kind;

    public SettingsTripleAction(y0_2 mutableState, int n) {
        this.kind = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.kind;
        v1_2 scope = (v1_2) object;
        t2.m_2 composer = (t2.m_2) object2;
        int intValue = (Integer) object3;
        y0_2 mutableState = this.state;
        switch (n) {
            case 0: {
                return AppSettingsScreenKt.dialogButtonsContent(mutableState, scope, composer, intValue);
            }
            case 1: {
                return FDroidMirrorScreenKt.mirrorDialogButtons(mutableState, scope, composer, intValue);
            }
            default: {
                return PrivilegeSettingsScreenKt.privilegeDialogButtons(mutableState, scope, composer, intValue);
            }
        }
    }
}
