package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

/**
 * A context-only action for links and system screens. Kinds 0 and 1 go to app settings, 2 to core,
 * 3 to service, and 4 upward to the main settings screen.
 */
public final class ContextLinkAction
implements rd.a_2 {
    public final Context context;

    public final int kind;

    public ContextLinkAction(Context context, int n) {
        this.kind = n;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object object = this.context;
                object = AppSettingsScreenKt.onOpenExternal((Context)object);
                return object;
            }
            case 1: {
                Object object = this.context;
                object = AppSettingsScreenKt.onRequestPermission((Context)object);
                return object;
            }
            case 2: {
                Object object = this.context;
                object = CoreSettingsScreenKt.onOpenCoreFolder((Context)object);
                return object;
            }
            case 3: {
                Object object = this.context;
                object = ServiceSettingsScreenKt.onOpenSystemSettings((Context)object);
                return object;
            }
            case 4: {
                Object object = this.context;
                object = SettingsScreenKt.onOpenProjectPage((Context)object);
                return object;
            }
            case 5: {
                Object object = this.context;
                object = SettingsScreenKt.onOpenDocumentation((Context)object);
                return object;
            }
            // Kind 6 and every unlisted value, negatives included, send feedback.
            default: {
                Object object = this.context;
                object = SettingsScreenKt.onSendFeedback((Context)object);
                return object;
            }
        }
    }
}
