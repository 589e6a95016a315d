package io.nekohasekai.sfa.compose.screen.settings;

/**
 * Wraps a single callback. Kind 0 notifies enabled and every other value notifies disabled, so
 * only 0 yields the enabled path.
 */
public final class SettingsCallbackAction
implements rd.a_2 {
    public final rd.l_2 callback;

    public final int kind;

    public SettingsCallbackAction(rd.l_2 callback, int n) {
        this.kind = n;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object object = this.callback;
                object = AppSettingsScreenKt.notifyEnabled((rd.l_2)object);
                return object;
            }
            default: {
                Object object = this.callback;
                object = AppSettingsScreenKt.notifyDisabled((rd.l_2)object);
                return object;
            }
        }
    }
}
