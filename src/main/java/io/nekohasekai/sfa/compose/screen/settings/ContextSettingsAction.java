package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import t2.y0_2;

/**
 * Kinds 0 and 1 go to app settings. Kind 2 imports and every other value exports on the profile
 * override screen, each with the same context and state.
 */
public final class ContextSettingsAction implements rd.a_2 {
    public final y0_2 state;

    public final int kind;

    public final Context context;

    public ContextSettingsAction(Context context, y0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj;
        switch (kind) {
            case 0:
                obj = AppSettingsScreenKt.onContextActionConfirmed(context, state);
                return obj;
            case 1:
                obj = AppSettingsScreenKt.onContextActionStarted(context, state);
                return obj;
            case 2:
                obj = ProfileOverrideScreenKt.onImportClick(context, state);
                return obj;
            default:
                obj = ProfileOverrideScreenKt.onExportClick(context, state);
                return obj;
        }
    }
}
