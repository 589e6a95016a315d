package io.nekohasekai.sfa.compose.screen.settings;

import t2.y0_2;

/**
 * The argument's type depends on kind. Kinds 0 to 2 unbox a Boolean, which throws
 * NullPointerException on null. Every other value expects a t2.i0_2 query for the remote control
 * screen.
 */
public final class SettingsBooleanAction
implements rd.l_2 {
    public final y0_2 state;

    public final int kind;

    public final de.z_2 scope;

    public SettingsBooleanAction(de.z_2 scope, y0_2 mutableState, int n) {
        this.kind = n;
        this.scope = scope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.kind;
        de.z_2 scope = this.scope;
        y0_2 mutableState = this.state;
        switch (n) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                return AppSettingsScreenKt.onSwitchToggled(scope, mutableState, booleanValue);
            }
            case 1: {
                boolean booleanValue = (Boolean) obj;
                return AppSettingsScreenKt.onOptionToggled(scope, mutableState, booleanValue);
            }
            case 2: {
                boolean booleanValue = (Boolean) obj;
                return CoreSettingsScreenKt.onCoreToggleChanged(scope, mutableState, booleanValue);
            }
            default: {
                t2.i0_2 query = (t2.i0_2) obj;
                return RemoteControlScreenKt.onRemoteQueryChanged(scope, mutableState, query);
            }
        }
    }
}
