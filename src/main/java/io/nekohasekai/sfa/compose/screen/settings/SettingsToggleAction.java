/*
 * A one-argument callback that unboxes its argument to a boolean and forwards it, after a captured
 * scope, MutableState and Function1, to the app or service toggle handler chosen by kind.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.compose.runtime.MutableState;

public final class SettingsToggleAction implements kotlin.jvm.functions.Function1 {
    public final MutableState options;

    public final kotlin.jvm.functions.Function1 callback;

    public final int kind;

    public final kotlinx.coroutines.CoroutineScope scope;

    public SettingsToggleAction(kotlinx.coroutines.CoroutineScope scope, MutableState options, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object obj2;
        // Unboxing happens before the switch, so a null or non-Boolean argument throws for every
        // kind before any handler runs. Kind 0 picks the app handler and any other kind the
        // service handler.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (kind) {
            case 0:
                AppSettingsScreenKt.onToggleChanged(scope, options, callback, booleanValue);
                obj2 = kotlin.Unit.INSTANCE;
                return obj2;
            default:
                ServiceSettingsScreenKt.onServiceToggleChanged(scope, options, callback, booleanValue);
                obj2 = kotlin.Unit.INSTANCE;
                return obj2;
        }
    }
}
