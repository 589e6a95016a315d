package io.nekohasekai.sfa.compose.screen.tools;

import android.content.Context;

import h4.k2;

import io.nekohasekai.sfa.bg.CrashReport;
import io.nekohasekai.sfa.bg.OOMReport;
import io.nekohasekai.sfa.compose.screen.usbip.UsbipServerData;

import java.util.List;

/**
 * Zero-argument action. Kinds 0 to 9 are listed below; 10 or any other value opens a Usbip server.
 */
public final class ToolsActionLambda implements rd.a_2 {

    public final int kind;
    public final Object callback;
    public final Object content$delegate;

    /**
     * Always kind 6. k goes to content$delegate and controller to callback, which is where case 6
     * reads them.
     */
    public ToolsActionLambda(final k2 k, final b7.o_2 controller) {
        this.kind = 6;
        this.content$delegate = k;
        this.callback = controller;
    }

    /**
     * o becomes callback and o2 becomes content$delegate. Their types must match the casts for the
     * given kind, and this is checked only on invoke.
     */
    public ToolsActionLambda(final int n, final Object o, final Object o2) {
        this.kind = n;
        this.callback = o;
        this.content$delegate = o2;
    }

    @Override
    public final Object invoke() {
        // Despite its name, this holds whatever callback is for the current kind, cast differently
        // per case.
        final Object connectionsState = this.callback;
        final Object o = this.content$delegate;

        switch (this.kind) {
            case 0:
                return CrashReportListScreenKt.openReport((b7.o_2) connectionsState, (CrashReport) o);

            case 1:
                return OOMReportListScreenKt.openReport((b7.o_2) connectionsState, (OOMReport) o);

            case 2:
                return TailscaleEndpointScreenKt.openPeer((b7.o_2) connectionsState, (String) o);

            case 3:
                return TailscaleEndpointScreenKt.copyEndpoint((Context) connectionsState, (TailscaleEndpointData) o);

            case 4:
                return TailscalePeerScreenKt.onSelect((String) connectionsState, (rd.l_2) o);

            case 5:
                return TailscalePeerScreenKt.refreshPeer((TailscaleStatusViewModel) connectionsState, (String) o);

            case 6:
                return TailscaleSSHTerminalScreenKt.exitTerminal((k2) o, (b7.o_2) connectionsState);

            case 7:
                return TailscaleSSHTerminalScreenKt.disconnect((TailscaleSSHTerminalViewModel) connectionsState, (t2.y0_2) o);

            case 8:
                return ToolsScreenKt.updateList((List) connectionsState, (t2.y0_2) o);

            case 9:
                return ToolsScreenKt.openEndpoint((b7.o_2) connectionsState, (TailscaleEndpointData) o);

            default:
                return ToolsScreenKt.openUsbipServer((b7.o_2) connectionsState, (UsbipServerData) o);
        }
    }
}
