package io.nekohasekai.sfa.compose.screen.tools;

// Forwards a single value to the screen callback selected by kind.
public final class ScreenValueHandler implements rd.l_2 {
    public final int kind;
    public final t2.y0_2 state;

    public ScreenValueHandler(t2.y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // rd.l_2
    public final Object invoke(Object value) {
        // Kinds 0 to 10 are fixed targets; every other kind reaches the SSH username handler.
        // Kinds 2 to 4 unbox a Boolean, so a null value throws NullPointerException there. The
        // other kinds cast to String, and that cast passes null through unchanged.
        switch (this.kind) {
            case 0:
                return NetworkQualityScreenKt.onServerUrlChange(this.state, (String) value);
            case 1:
                return OutboundPickerScreenKt.onSearchQueryChange(this.state, (String) value);
            case 2:
                return ReportShareDialogKt.onIncludeLogsChange(this.state, ((Boolean) value).booleanValue());
            case 3:
                return ReportShareDialogKt.onIncludeConfigChange(this.state, ((Boolean) value).booleanValue());
            case 4:
                return ReportShareDialogKt.onIncludeDeviceInfoChange(this.state, ((Boolean) value).booleanValue());
            case 5:
                return STUNTestScreenKt.onServerChange(this.state, (String) value);
            case 6:
                return TailscaleExitNodePickerScreenKt.onSearchQueryChange(this.state, (String) value);
            case 7:
                return TailscalePeerScreenKt.onAddressSelected(this.state, (String) value);
            case 8:
                return TailscalePeerScreenKt.onHostnameSelected(this.state, (String) value);
            case 9:
                return TailscalePeerScreenKt.onDnsNameSelected(this.state, (String) value);
            case 10:
                return TailscalePeerScreenKt.onPingTargetSelected(this.state, (String) value);
            default:
                return TailscaleSSHPromptScreenKt.onUsernameChange(this.state, (String) value);
        }
    }
}
