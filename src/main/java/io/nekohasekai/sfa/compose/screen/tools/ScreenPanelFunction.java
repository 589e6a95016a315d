package io.nekohasekai.sfa.compose.screen.tools;

// Composable over a single state holder, chosen by kind.
public final class ScreenPanelFunction implements rd.p_2 {
    public final int kind;
    public final t2.y0_2 state;

    public ScreenPanelFunction(t2.y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // rd.p_2
    public final Object invoke(Object composer, Object changed) {
        // All cases share the one state. Kinds 0 to 7 select fixed dialog or menu content, and 8
        // or any other kind composes the SSH session menu. The changed argument must be a non-null
        // Integer, since it is unboxed.
        switch (this.kind) {
            case 0:
                return CrashReportDetailScreenKt.dialogTitleContent(this.state, (t2.m_2) composer, ((Integer) changed).intValue());
            case 1:
                return CrashReportDetailScreenKt.dialogBodyContent(this.state, (t2.m_2) composer, ((Integer) changed).intValue());
            case 2:
                return NetworkQualityScreenKt.maxRuntimeMenuContent(this.state, (t2.m_2) composer, ((Integer) changed).intValue());
            case 3:
                return OOMReportDetailScreenKt.dialogTitleContent(this.state, (t2.m_2) composer, ((Integer) changed).intValue());
            case 4:
                return OOMReportDetailScreenKt.dialogBodyContent(this.state, (t2.m_2) composer, ((Integer) changed).intValue());
            case 5:
                return OOMReportDetailScreenKt.dialogActionsContent(this.state, (t2.m_2) composer, ((Integer) changed).intValue());
            case 6:
                return OOMReportListScreenKt.deleteDialogContent(this.state, (t2.m_2) composer, ((Integer) changed).intValue());
            case 7:
                return STUNTestScreenKt.serverMenuContent(this.state, (t2.m_2) composer, ((Integer) changed).intValue());
            default:
                return TailscaleSSHTerminalScreenKt.sessionMenuContent(this.state, (t2.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
