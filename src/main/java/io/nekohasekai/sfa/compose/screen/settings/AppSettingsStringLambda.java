/*
 * Turns a one-argument callback that carries a String into a call on one of three change handlers.
 * Each handler gets the two stored MutableState objects followed by the new text. Kind 0 reaches
 * onConfirmPasswordChanged, kind 1 reaches onServerUrlChanged, and every other kind reaches
 * onMirrorUrlChange.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class AppSettingsStringLambda implements Function1 {
    public final MutableState state;
    public final MutableState target;
    public final int kind;

    public AppSettingsStringLambda(MutableState state, MutableState target, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        // Each branch casts the input to String, so a non-String argument throws
        // ClassCastException. A null input passes the cast and is handed to the handler as null.
        switch (kind) {
            case 0:
                String backupDialogPassword = (String) input;
                AppSettingsScreenKt.onConfirmPasswordChanged(state, target, backupDialogPassword); return kotlin.Unit.INSTANCE;
            case 1:
                String remoteString1 = (String) input;
                EditRemoteServerScreenKt.onServerUrlChanged(state, target, remoteString1); return kotlin.Unit.INSTANCE;
            default:
                String remoteString = (String) input;
                FDroidMirrorScreenKt.onMirrorUrlChange(state, target, remoteString); return kotlin.Unit.INSTANCE;
        }
    }
}
