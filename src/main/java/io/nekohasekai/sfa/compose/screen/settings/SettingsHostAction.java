/*
 * A no-argument navigation callback that holds one NavController and an int kind. When invoked, it
 * passes that controller to one of twenty-six single-argument functions spread across the
 * settings, profile override, remote control and terminal configuration screens. The controller is
 * the only value forwarded, and every branch returns Unit.INSTANCE. Kinds 0 to 24 have their own
 * cases, and everything else, including 25 and negative numbers, lands on
 * TailscaleThemePickerScreenKt.onNavigateBack.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class SettingsHostAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final androidx.navigation.NavController host;

    public SettingsHostAction(androidx.navigation.NavController host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj;
        // Kinds are grouped by the screen that owns the target: 0 to 2 app settings, 3 core
        // settings, 4 remote server editing, 5 the mirror screen, 6 to 8 privilege settings, 9 and
        // 10 profile override, 11 and 12 remote control, 13 service settings, 14 to 19 the
        // top-level settings screen, 20 the font picker and 21 to 24 terminal config.
        switch (kind) {
            case 0:
                AppSettingsScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 1:
                AppSettingsScreenKt.onOpenSubpage(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 2:
                AppSettingsScreenKt.onOpenDetailPage(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 3:
                CoreSettingsScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 4:
                EditRemoteServerScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 5:
                FDroidMirrorScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 6:
                PrivilegeSettingsScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 7:
                PrivilegeSettingsScreenKt.onOpenDetails(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 8:
                PrivilegeSettingsScreenKt.onOpenHelp(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 9:
                ProfileOverrideScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 10:
                ProfileOverrideScreenKt.onOpenPerAppProxy(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 11:
                RemoteControlScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 12:
                RemoteControlScreenKt.onAddRemoteServer(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 13:
                ServiceSettingsScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            // Kinds 14 to 19 all call SettingsScreenKt with the same controller. Because kind is
            // fixed at construction, renumbering a case changes which page an existing instance
            // opens.
            case 14:
                SettingsScreenKt.onOpenAppSettings(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 15:
                SettingsScreenKt.onOpenCoreSettings(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 16:
                SettingsScreenKt.onOpenServiceSettings(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 17:
                SettingsScreenKt.onOpenPrivilegeSettings(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 18:
                SettingsScreenKt.onOpenProfileOverride(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 19:
                SettingsScreenKt.onOpenRemoteControl(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 20:
                TailscaleFontPickerScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 21:
                TailscaleTerminalConfigScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 22:
                TailscaleTerminalConfigScreenKt.onOpenFontPicker(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 23:
                TailscaleTerminalConfigScreenKt.onOpenThemePicker(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            case 24:
                TailscaleTerminalConfigScreenKt.onOpenPreview(host); obj = kotlin.Unit.INSTANCE;
                return obj;
            // A new kind added past 24 without its own case reaches this fallback instead of
            // failing.
            default:
                TailscaleThemePickerScreenKt.onNavigateBack(host); obj = kotlin.Unit.INSTANCE;
                return obj;
        }
    }
}
