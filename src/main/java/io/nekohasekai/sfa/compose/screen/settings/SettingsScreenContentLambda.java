/*
 * Binds one NavController to one of twenty screen functions and exposes the pair as a two-argument
 * callable. The controller is captured at construction and passed first on every call, followed by
 * the Composer and Integer given to invoke, and the result is always Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Twenty content lambdas that all take the same NavController state. The variant picks the screen function,
 * mostly two per screen. Any value of 19 or more, or below 0, runs the theme picker's i.
 */
public final class SettingsScreenContentLambda implements Function2 {

    public final int variant;
    /**
     * Captured once and never reassigned, so every call passes the same controller to the screen
     * function.
     */
    public final NavController state;

    /**
     * The NavController comes first and the variant last, the reverse of the field order.
     */
    public SettingsScreenContentLambda(NavController state, int i) {
        this.variant = i;
        this.state = state;
    }

    /**
     * p0 is cast to Composer and p1 to Integer without a check. A wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Most screens appear as top bar then back button, but EditRemoteServerScreenKt has only a
        // back button at 4, ProfileOverrideScreenKt puts its back button at 9 before its top bar
        // at 10, and the theme picker has only its back button under default.
        switch (variant) {
            // Example: new SettingsScreenContentLambda(nav, 0).invoke(composer, 0) calls
            // appSettingsTopBar(nav, composer, 0).
            case 0: AppSettingsScreenKt.appSettingsTopBar(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 1: AppSettingsScreenKt.appSettingsBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 2: CoreSettingsScreenKt.coreTopBar(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 3: CoreSettingsScreenKt.coreBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 4: EditRemoteServerScreenKt.editRemoteBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 5: FDroidMirrorScreenKt.fdroidTopBar(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 6: FDroidMirrorScreenKt.fdroidBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 7: PrivilegeSettingsScreenKt.privilegeTopBar(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 8: PrivilegeSettingsScreenKt.privilegeBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 9: ProfileOverrideScreenKt.overrideBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 10: ProfileOverrideScreenKt.overrideTopBar(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 11: RemoteControlScreenKt.remoteTopBarTitle(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 12: RemoteControlScreenKt.remoteBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 13: ServiceSettingsScreenKt.serviceTopBar(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 14: ServiceSettingsScreenKt.serviceBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 15: TailscaleFontPickerScreenKt.fontPickerTitle(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 16: TailscaleFontPickerScreenKt.fontPickerBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 17: TailscaleTerminalConfigScreenKt.terminalConfigTopBarTitle(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            case 18: TailscaleTerminalConfigScreenKt.terminalConfigBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
            // This is the only theme picker function here, and 19 is the lowest value that reaches
            // it.
            default: TailscaleThemePickerScreenKt.themePickerBackButton(state, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE;
        }
    }
}
