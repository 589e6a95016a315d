package io.nekohasekai.sfa.compose.screen.tools;

import h4.k2;

import io.nekohasekai.sfa.compose.screen.usbip.UsbipServerData;

import java.util.List;

import t2.r2_2;

// Composable over two captured values, chosen by kind.
public final class ScreenDialogFunction implements rd.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The types of first and second are set by kind and checked only when invoked. For example,
     * kind 3 needs a String and an r2_2, and kind 4 needs two Strings.
     */
    public ScreenDialogFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // rd.p_2
    public final Object invoke(Object composer, Object changed) {
        // Kinds 0 to 7 are explicit; kind 8 and any other value compose the usbip server item. An
        // unexpected kind therefore casts second to UsbipServerData and throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CrashReportDetailScreenKt.recomposeReportContent((String) this.first, (b7.o_2) this.second, (t2.m_2) composer, ((Integer) changed).intValue());
            case 1:
                return NetworkQualityScreenKt.maxRuntimeOptionItem((rd.l_2) this.first, (MaxRuntimeOption) this.second, (t2.m_2) composer, ((Integer) changed).intValue());
            case 2:
                return OOMReportDetailScreenKt.reportActionsContent((t2.y0_2) this.first, (b7.o_2) this.second, (t2.m_2) composer, ((Integer) changed).intValue());
            case 3:
                return TailscaleEndpointScreenKt.endpointStatusRow((String) this.first, (r2_2) this.second, (t2.m_2) composer, ((Integer) changed).intValue());
            case 4:
                return TailscalePeerScreenKt.peerInfoRow((String) this.first, (String) this.second, (t2.m_2) composer, ((Integer) changed).intValue());
            case 5:
                return TailscaleSSHPromptScreenKt.sshUserField((TailscalePeerData) this.first, (t2.y0_2) this.second, (t2.m_2) composer, ((Integer) changed).intValue());
            case 6:
                return TailscaleSSHTerminalScreenKt.terminalToolbar((k2) this.first, (b7.o_2) this.second, (t2.m_2) composer, ((Integer) changed).intValue());
            case 7:
                return ToolsScreenKt.tailscaleEndpointItem((List) this.first, (TailscaleEndpointData) this.second, (t2.m_2) composer, ((Integer) changed).intValue());
            default:
                return ToolsScreenKt.usbipServerItem((List) this.first, (UsbipServerData) this.second, (t2.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
