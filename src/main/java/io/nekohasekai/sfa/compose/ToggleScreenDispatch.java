/*
 * Lets one class stand in for seventeen callbacks that each take a single stored boolean, spread
 * over nine screen and component classes. invoke casts its first argument to Composer, unboxes the
 * second from Integer, calls the function picked by kind, and returns Unit. Several kinds share a
 * class: kinds 2 to 5 go to four different functions in PerAppProxyScreenKt, and kinds 7 to 12 go
 * to six in ProfileOverrideScreenKt.
 */
package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.component.RemoteControlMenuItemsKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.EditRemoteServerScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.TailscaleFontPickerScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.TailscaleThemePickerScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHTerminalScreenKt;
import io.nekohasekai.sfa.compose.screen.usbip.USBIPServerScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * enabled is the only stored value. The Composer and the integer come from each invoke call.
 */
public final class ToggleScreenDispatch implements Function2 {
    public final boolean enabled;
    public final int kind;

    /**
     * kind is not range-checked here. A value outside 0 to 15 is accepted, and invoke later sends
     * it to the default branch.
     */
    public ToggleScreenDispatch(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Each kind number maps to exactly one function, so changing a case number changes what
        // every caller using that number reaches.
        switch (this.kind) {
            case 0:
                MainActivity.toggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 1:
                RemoteControlMenuItemsKt.toggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 2:
                PerAppProxyScreenKt.firstToggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 3:
                PerAppProxyScreenKt.secondToggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 4:
                PerAppProxyScreenKt.thirdToggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 5:
                PerAppProxyScreenKt.fourthToggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 6:
                EditRemoteServerScreenKt.toggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 7:
                ProfileOverrideScreenKt.firstToggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 8:
                ProfileOverrideScreenKt.secondToggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 9:
                ProfileOverrideScreenKt.thirdToggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 10:
                ProfileOverrideScreenKt.fourthToggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 11:
                ProfileOverrideScreenKt.fifthToggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 12:
                ProfileOverrideScreenKt.sixthToggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 13:
                TailscaleFontPickerScreenKt.toggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 14:
                // Kind 14 is the only branch whose target is not a toggleContent-style function.
                // It calls themeLabel with the same argument list.
                TailscaleThemePickerScreenKt.themeLabel(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 15:
                TailscaleSSHTerminalScreenKt.toggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            // Kind 16 and any other value outside 0 to 15, negative included, reach
            // USBIPServerScreenKt.
            default:
                USBIPServerScreenKt.toggleContent(this.enabled, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
        }
    }
}
