/*
 * Packs many click actions from the tools screens into one Function0 that holds two untyped values
 * and a kind. invoke casts callback and content$delegate back to the types its branch needs and
 * hands them to the screen function. Kinds 0 and 1 open a crash or OOM report, 2 to 5 act on
 * Tailscale endpoints and peers, 6 and 7 leave or disconnect the SSH terminal, 8 updates a list, 9
 * opens an endpoint, and any other value opens a UsbipServerData entry.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.nekohasekai.sfa.bg.CrashReport;
import io.nekohasekai.sfa.bg.OOMReport;
import io.nekohasekai.sfa.compose.screen.usbip.UsbipServerData;

import java.util.List;

public final class ToolsActionLambda implements Function0 {

    public final int kind;
    public final Object callback;
    public final Object content$delegate;

    /**
     * Fixes kind 6 and stores the keyboard controller in content$delegate and the NavController in
     * callback, which are the fields the kind 6 branch reads them from.
     */
    public ToolsActionLambda(final SoftwareKeyboardController k, final NavController controller) {
        this.kind = 6;
        this.content$delegate = k;
        this.callback = controller;
    }

    /**
     * General constructor. The caller must pair kind with values of the types the matching branch
     * casts to, or invoke throws ClassCastException.
     */
    public ToolsActionLambda(final int n, final Object o, final Object o2) {
        this.kind = n;
        this.callback = o;
        this.content$delegate = o2;
    }

    @Override
    public final Object invoke() {
        final Object connectionsState = this.callback;
        final Object o = this.content$delegate;

        switch (this.kind) {
            case 0:
                CrashReportListScreenKt.openReport((NavController) connectionsState, (CrashReport) o);
                return Unit.INSTANCE;

            case 1:
                OOMReportListScreenKt.openReport((NavController) connectionsState, (OOMReport) o);
                return Unit.INSTANCE;

            case 2:
                TailscaleEndpointScreenKt.openPeer((NavController) connectionsState, (String) o);
                return Unit.INSTANCE;

            case 3:
                TailscaleEndpointScreenKt.copyEndpoint((Context) connectionsState, (TailscaleEndpointData) o);
                return Unit.INSTANCE;

            case 4:
                // Here callback holds a String and content$delegate holds the Function1.
                TailscalePeerScreenKt.onSelect((String) connectionsState, (Function1) o);
                return Unit.INSTANCE;

            case 5:
                TailscalePeerScreenKt.refreshPeer((TailscaleStatusViewModel) connectionsState, (String) o);
                return Unit.INSTANCE;

            case 6:
                // Arguments are passed in reverse field order: the keyboard controller first, then
                // the NavController.
                TailscaleSSHTerminalScreenKt.exitTerminal((SoftwareKeyboardController) o, (NavController) connectionsState);
                return Unit.INSTANCE;

            case 7:
                TailscaleSSHTerminalScreenKt.disconnect((TailscaleSSHTerminalViewModel) connectionsState, (MutableState) o);
                return Unit.INSTANCE;

            case 8:
                ToolsScreenKt.updateList((List) connectionsState, (MutableState) o);
                return Unit.INSTANCE;

            case 9:
                ToolsScreenKt.openEndpoint((NavController) connectionsState, (TailscaleEndpointData) o);
                return Unit.INSTANCE;

            // Catches 10 and any other kind not listed above.
            default:
                ToolsScreenKt.openUsbipServer((NavController) connectionsState, (UsbipServerData) o);
                return Unit.INSTANCE;
        }
    }
}
