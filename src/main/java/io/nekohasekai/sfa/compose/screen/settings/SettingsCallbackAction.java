/*
 * A no-argument callback that passes its captured Function1 to notifyEnabled when kind is 0 and to
 * notifyDisabled for any other kind, returning Unit.INSTANCE either way.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class SettingsCallbackAction
implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;

    public final int kind;

    public SettingsCallbackAction(kotlin.jvm.functions.Function1 callback, int n) {
        this.kind = n;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The callback is never invoked here but only handed on, so what it receives is decided by
        // the two target functions.
        switch (this.kind) {
            case 0: {
                Object object = this.callback;
                AppSettingsScreenKt.notifyEnabled((kotlin.jvm.functions.Function1)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            default: {
                Object object = this.callback;
                AppSettingsScreenKt.notifyDisabled((kotlin.jvm.functions.Function1)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
        }
    }
}
