/*
 * Packs nine small composables that each take two captured values into one two-argument function.
 * Kind picks the target, the two values are cast to that target's parameter types, and the
 * composer and changed mask received on invoke are passed through unchanged. Every branch returns
 * Unit, so callers never see a result from the target.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.nekohasekai.sfa.compose.screen.usbip.UsbipServerData;

import java.util.List;


// Composable over two captured values, chosen by kind.
public final class ScreenDialogFunction implements Function2 {
    /**
     * Kind 8 and any value outside 0 to 7 reach the usbipServerItem branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The types of first and second are set by kind and checked only when invoked. For example,
     * kind 3 needs a String and a State, and kind 4 needs two Strings.
     */
    public ScreenDialogFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // For every target the changed argument must be a boxed Integer, because it is unboxed
        // before the call.
        switch (this.kind) {
            case 0:
                CrashReportDetailScreenKt.recomposeReportContent((String) this.first, (NavController) this.second, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                // Kind 1 is the only branch whose first value is a callback: a Function1 handed to
                // the menu item together with the MaxRuntimeOption it belongs to.
                NetworkQualityScreenKt.maxRuntimeOptionItem((Function1) this.first, (MaxRuntimeOption) this.second, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 2:
                OOMReportDetailScreenKt.reportActionsContent((MutableState) this.first, (NavController) this.second, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                TailscaleEndpointScreenKt.endpointStatusRow((String) this.first, (State) this.second, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 4:
                TailscalePeerScreenKt.peerInfoRow((String) this.first, (String) this.second, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 5:
                TailscaleSSHPromptScreenKt.sshUserField((TailscalePeerData) this.first, (MutableState) this.second, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 6:
                // Kind 6 pairs the software keyboard controller with the navigation controller for
                // the terminal toolbar.
                TailscaleSSHTerminalScreenKt.terminalToolbar((SoftwareKeyboardController) this.first, (NavController) this.second, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 both take a List first and differ only in the item type cast from
                // second.
                ToolsScreenKt.tailscaleEndpointItem((List) this.first, (TailscaleEndpointData) this.second, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                ToolsScreenKt.usbipServerItem((List) this.first, (UsbipServerData) this.second, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
