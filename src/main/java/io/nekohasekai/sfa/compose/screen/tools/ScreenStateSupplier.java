package io.nekohasekai.sfa.compose.screen.tools;

// No-argument screen action on a state holder, chosen by kind.
public final class ScreenStateSupplier implements rd.a_2 {
    public final int kind;
    public final t2.y0_2 state;

    public ScreenStateSupplier(t2.y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // rd.a_2
    public final Object invoke() {
        // Cases 0 to 25 are explicit. Kind 26, and any value outside that range including
        // negatives, dismisses the tools dialog. Cases are grouped by screen in alphabetical order
        // of the screen name, with show before dismiss. Each number is fixed at the construction
        // site. Inserting a case shifts every later number, and every site that builds one of
        // these must be changed to match.
        switch (this.kind) {
            case 0:
                return CrashReportDetailScreenKt.onShowMenu(this.state);
            case 1:
                return CrashReportDetailScreenKt.onDismissMenu(this.state);
            case 2:
                return CrashReportListScreenKt.onDismissDialog(this.state);
            case 3:
                return NetworkQualityScreenKt.onShowMenu(this.state);
            case 4:
                return NetworkQualityScreenKt.onDismissMenu(this.state);
            case 5:
                return NetworkQualityScreenKt.onShowInfo(this.state);
            case 6:
                return NetworkQualityScreenKt.onDismissInfo(this.state);
            case 7:
                return OOMReportDetailScreenKt.onShowMenu(this.state);
            case 8:
                return OOMReportDetailScreenKt.onDismissMenu(this.state);
            case 9:
                return OOMReportListScreenKt.onShowMenu(this.state);
            case 10:
                return OOMReportListScreenKt.onDismissMenu(this.state);
            case 11:
                return OOMReportListScreenKt.onShowDeleteDialog(this.state);
            case 12:
                return OOMReportListScreenKt.onDismissDeleteDialog(this.state);
            case 13:
                return OOMReportListScreenKt.onConfirmDelete(this.state);
            case 14:
                return OOMReportListScreenKt.onRefresh(this.state);
            case 15:
                return STUNTestScreenKt.onShowMenu(this.state);
            case 16:
                return STUNTestScreenKt.onDismissMenu(this.state);
            case 17:
                return TailscaleEndpointScreenKt.onShowMenu(this.state);
            case 18:
                return TailscaleEndpointScreenKt.onDismissMenu(this.state);
            case 19:
                return TailscaleEndpointScreenKt.onShowLogoutDialog(this.state);
            case 20:
                return TailscaleEndpointScreenKt.onDismissLogoutDialog(this.state);
            case 21:
                return TailscaleSSHTerminalScreenKt.onShowSessionMenu(this.state);
            case 22:
                return TailscaleSSHTerminalScreenKt.onDismissSessionMenu(this.state);
            case 23:
                return ToolsScreenKt.onShowSheet(this.state);
            case 24:
                return ToolsScreenKt.onDismissSheet(this.state);
            case 25:
                return ToolsScreenKt.onShowDialog(this.state);
            default:
                return ToolsScreenKt.onDismissDialog(this.state);
        }
    }
}
