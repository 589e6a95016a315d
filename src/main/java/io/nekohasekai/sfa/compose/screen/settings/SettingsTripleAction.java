package io.nekohasekai.sfa.compose.screen.settings;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.MutableState;

/**
 * A three-argument content lambda taking a androidx.compose.foundation.layout.RowScope scope, the composer and an int. The int is
 * unboxed before the switch, so null fails for every kind. Kind 0 targets app settings, kind 1 the
 * mirror screen, and any other value the privilege screen.
 */
public final class SettingsTripleAction
implements kotlin.jvm.functions.Function3 {
    public final MutableState state;

    public final int kind;

    public SettingsTripleAction(MutableState mutableState, int n) {
        this.kind = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.kind;
        RowScope scope = (RowScope) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int intValue = (Integer) object3;
        MutableState mutableState = this.state;
        switch (n) {
            case 0: {
                AppSettingsScreenKt.dialogButtonsContent(mutableState, scope, composer, intValue); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                FDroidMirrorScreenKt.mirrorDialogButtons(mutableState, scope, composer, intValue); return kotlin.Unit.INSTANCE;
            }
            default: {
                PrivilegeSettingsScreenKt.privilegeDialogButtons(mutableState, scope, composer, intValue); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
