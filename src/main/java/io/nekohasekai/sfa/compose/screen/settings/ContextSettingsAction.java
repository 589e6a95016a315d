/*
 * A no-argument callback that passes a Context and a MutableState to one of four functions, split
 * between the app settings and profile override screens, with kind choosing the target.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class ContextSettingsAction implements kotlin.jvm.functions.Function0 {
    public final MutableState state;

    public final int kind;

    public final Context context;

    public ContextSettingsAction(Context context, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj;
        // Kinds 0 and 1 reach AppSettingsScreenKt and kind 2 reaches onImportClick. Any other
        // value goes to onExportClick. Both fields go on in the same order, context first.
        switch (kind) {
            case 0:
                AppSettingsScreenKt.onContextActionConfirmed(context, state); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 1:
                AppSettingsScreenKt.onContextActionStarted(context, state); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 2:
                ProfileOverrideScreenKt.onImportClick(context, state); obj = kotlin.Unit.INSTANCE;
                return obj;
            default:
                ProfileOverrideScreenKt.onExportClick(context, state); obj = kotlin.Unit.INSTANCE;
                return obj;
        }
    }
}
