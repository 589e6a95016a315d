package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.component.RemoteControlMenuItemsKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.EditRemoteServerScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.TailscaleFontPickerScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.TailscaleThemePickerScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHTerminalScreenKt;
import io.nekohasekai.sfa.compose.screen.usbip.USBIPServerScreenKt;

import t2.m_2;

/**
 * Routes one boolean to seventeen screen functions by kind. Cases 0 to 15 are explicit. Kind 16
 * and every value outside 0 to 15, such as -1 or 20, reach USBIPServerScreenKt. Adding a case
 * before default changes where those values go.
 */
public final class ToggleScreenDispatch implements rd.p_2 {
    public final boolean enabled;
    public final int kind;

    public ToggleScreenDispatch(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            // b is unboxed, so passing null as b throws NullPointerException before any screen
            // function runs.
            case 0:
                return MainActivity.toggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 1:
                return RemoteControlMenuItemsKt.toggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 2:
                return PerAppProxyScreenKt.firstToggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 3:
                return PerAppProxyScreenKt.secondToggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 4:
                return PerAppProxyScreenKt.thirdToggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 5:
                return PerAppProxyScreenKt.fourthToggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 6:
                return EditRemoteServerScreenKt.toggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 7:
                return ProfileOverrideScreenKt.firstToggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 8:
                return ProfileOverrideScreenKt.secondToggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 9:
                return ProfileOverrideScreenKt.thirdToggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 10:
                return ProfileOverrideScreenKt.fourthToggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 11:
                return ProfileOverrideScreenKt.fifthToggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 12:
                return ProfileOverrideScreenKt.sixthToggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 13:
                return TailscaleFontPickerScreenKt.toggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            // Kind 14 calls themeLabel rather than a toggleContent function, with the same
            // arguments.
            case 14:
                return TailscaleThemePickerScreenKt.themeLabel(this.enabled, (m_2) a, ((Integer) b).intValue());
            case 15:
                return TailscaleSSHTerminalScreenKt.toggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
            default:
                return USBIPServerScreenKt.toggleContent(this.enabled, (m_2) a, ((Integer) b).intValue());
        }
    }
}
