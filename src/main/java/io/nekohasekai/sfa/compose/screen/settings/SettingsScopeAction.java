package io.nekohasekai.sfa.compose.screen.settings;

import t2.y0_2;

/**
 * A two-argument content lambda. It passes the composer and the int unchanged to the chosen screen
 * function.
 */
public final class SettingsScopeAction implements rd.p_2 {
    public final rd.l_2 callback;

    public final de.z_2 scope;

    public final int kind;

    public final y0_2 state;

    public SettingsScopeAction(de.z_2 scope, y0_2 state, rd.l_2 callback, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        t2.m_2 composer = (t2.m_2) obj;
        // Unboxing throws NullPointerException if obj2 is null. Kind 0 picks app settings, and
        // every other value picks service settings.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                Object appContent;
                appContent = AppSettingsScreenKt.scopedDialogContent(scope, callback, state, composer, intValue);
                return appContent;
            default:
                Object serviceContent;
                serviceContent = ServiceSettingsScreenKt.scopedServiceContent(scope, callback, state, composer, intValue);
                return serviceContent;
        }
    }
}
