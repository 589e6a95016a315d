/*
 * A no-argument callback holding one Context and an int kind. invoke hands the Context to one of
 * seven single-argument screen functions selected by kind and returns Unit.INSTANCE. Kinds 0 to 5
 * each name one target, and every other value, including negatives, falls to onSendFeedback. The
 * class keeps no state besides its two final fields, so one instance can be invoked any number of
 * times with the same effect on which target runs.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

public final class ContextLinkAction
implements kotlin.jvm.functions.Function0 {
    public final Context context;

    public final int kind;

    public ContextLinkAction(Context context, int n) {
        this.kind = n;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each case reads the field into a local typed Object, casts it back to Context for the
        // call, then reuses the same local to hold the return value. The cast cannot fail because
        // the field is declared Context.
        switch (this.kind) {
            case 0: {
                Object object = this.context;
                AppSettingsScreenKt.onOpenExternal((Context)object);
                object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 1: {
                Object object = this.context;
                AppSettingsScreenKt.onRequestPermission((Context)object);
                object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 2: {
                Object object = this.context;
                CoreSettingsScreenKt.onOpenCoreFolder((Context)object);
                object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 3: {
                Object object = this.context;
                ServiceSettingsScreenKt.onOpenSystemSettings((Context)object);
                object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 4: {
                Object object = this.context;
                SettingsScreenKt.onOpenProjectPage((Context)object);
                object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 5: {
                Object object = this.context;
                SettingsScreenKt.onOpenDocumentation((Context)object);
                object = kotlin.Unit.INSTANCE;
                return object;
            }
            default: {
                Object object = this.context;
                SettingsScreenKt.onSendFeedback((Context)object);
                object = kotlin.Unit.INSTANCE;
                return object;
            }
        }
    }
}
