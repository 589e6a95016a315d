package io.nekohasekai.sfa.compose.screen.settings;

/**
 * A navigation action shared by many settings screens. It carries only the host, and kind alone
 * selects which screen's function receives it.
 */
public final class SettingsHostAction implements rd.a_2 {
    public final int kind;

    public final b7.o_2 host;

    public SettingsHostAction(b7.o_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj;
        // Kinds 0 to 24 each map to one call. Any other value, negatives and numbers past 25
        // included, reaches the theme picker's back action instead of failing. Renumbering or
        // inserting a kind therefore shifts every later target, and each construction site must
        // match.
        switch (kind) {
            case 0:
                obj = AppSettingsScreenKt.onNavigateBack(host);
                return obj;
            case 1:
                obj = AppSettingsScreenKt.onOpenSubpage(host);
                return obj;
            case 2:
                obj = AppSettingsScreenKt.onOpenDetailPage(host);
                return obj;
            case 3:
                obj = CoreSettingsScreenKt.onNavigateBack(host);
                return obj;
            case 4:
                obj = EditRemoteServerScreenKt.onNavigateBack(host);
                return obj;
            case 5:
                obj = FDroidMirrorScreenKt.onNavigateBack(host);
                return obj;
            case 6:
                obj = PrivilegeSettingsScreenKt.onNavigateBack(host);
                return obj;
            case 7:
                obj = PrivilegeSettingsScreenKt.onOpenDetails(host);
                return obj;
            case 8:
                obj = PrivilegeSettingsScreenKt.onOpenHelp(host);
                return obj;
            case 9:
                obj = ProfileOverrideScreenKt.onNavigateBack(host);
                return obj;
            case 10:
                obj = ProfileOverrideScreenKt.onOpenPerAppProxy(host);
                return obj;
            case 11:
                obj = RemoteControlScreenKt.onNavigateBack(host);
                return obj;
            case 12:
                obj = RemoteControlScreenKt.onAddRemoteServer(host);
                return obj;
            case 13:
                obj = ServiceSettingsScreenKt.onNavigateBack(host);
                return obj;
            case 14:
                obj = SettingsScreenKt.onOpenAppSettings(host);
                return obj;
            case 15:
                obj = SettingsScreenKt.onOpenCoreSettings(host);
                return obj;
            case 16:
                obj = SettingsScreenKt.onOpenServiceSettings(host);
                return obj;
            case 17:
                obj = SettingsScreenKt.onOpenPrivilegeSettings(host);
                return obj;
            case 18:
                obj = SettingsScreenKt.onOpenProfileOverride(host);
                return obj;
            case 19:
                obj = SettingsScreenKt.onOpenRemoteControl(host);
                return obj;
            case 20:
                obj = TailscaleFontPickerScreenKt.onNavigateBack(host);
                return obj;
            case 21:
                obj = TailscaleTerminalConfigScreenKt.onNavigateBack(host);
                return obj;
            case 22:
                obj = TailscaleTerminalConfigScreenKt.onOpenFontPicker(host);
                return obj;
            case 23:
                obj = TailscaleTerminalConfigScreenKt.onOpenThemePicker(host);
                return obj;
            case 24:
                obj = TailscaleTerminalConfigScreenKt.onOpenPreview(host);
                return obj;
            default:
                obj = TailscaleThemePickerScreenKt.onNavigateBack(host);
                return obj;
        }
    }
}
