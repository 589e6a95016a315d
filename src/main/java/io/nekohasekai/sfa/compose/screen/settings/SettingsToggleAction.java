package io.nekohasekai.sfa.compose.screen.settings;

import t2.y0_2;

public final class SettingsToggleAction implements rd.l_2 {
    public final y0_2 options;

    public final rd.l_2 callback;

    public final int kind;

    public final de.z_2 scope;

    public SettingsToggleAction(de.z_2 scope, y0_2 options, rd.l_2 callback, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object obj2;
        // Unboxed before the switch, so a null or non-Boolean argument fails for every kind. Kind
        // 0 routes to app settings, and any other value to service settings.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (kind) {
            case 0:
                obj2 = AppSettingsScreenKt.onToggleChanged(scope, options, callback, booleanValue);
                return obj2;
            default:
                obj2 = ServiceSettingsScreenKt.onServiceToggleChanged(scope, options, callback, booleanValue);
                return obj2;
        }
    }
}
