/*
 * Packs 27 no-argument screen actions (kinds 0 to 25 plus the default), named as show, dismiss,
 * confirm and refresh actions, into one class. Each instance is fixed to one kind and one
 * MutableState at construction, and invoke passes that state to the chosen action and returns
 * Unit. Show and dismiss actions for the same element take adjacent kinds, for example 3 and 4 for
 * the network quality menu.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

// No-argument screen action on a state holder, chosen by kind.
public final class ScreenStateSupplier implements Function0 {
    public final int kind;
    public final MutableState state;

    public ScreenStateSupplier(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        // Every kind returns Unit, so nothing the target might return reaches the caller.
        switch (this.kind) {
            case 0:
                CrashReportDetailScreenKt.onShowMenu(this.state);
                return Unit.INSTANCE;
            case 1:
                CrashReportDetailScreenKt.onDismissMenu(this.state);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 is the only action for the crash report list screen; kinds 0 and 1 act on
                // the crash report detail screen.
                CrashReportListScreenKt.onDismissDialog(this.state);
                return Unit.INSTANCE;
            case 3:
                NetworkQualityScreenKt.onShowMenu(this.state);
                return Unit.INSTANCE;
            case 4:
                NetworkQualityScreenKt.onDismissMenu(this.state);
                return Unit.INSTANCE;
            case 5:
                NetworkQualityScreenKt.onShowInfo(this.state);
                return Unit.INSTANCE;
            case 6:
                NetworkQualityScreenKt.onDismissInfo(this.state);
                return Unit.INSTANCE;
            // Kinds 7 to 14 cover the OOM report screens: 7 and 8 the detail menu, and 9 to 14 the
            // list's menu, delete dialog, delete confirmation and refresh.
            case 7:
                OOMReportDetailScreenKt.onShowMenu(this.state);
                return Unit.INSTANCE;
            case 8:
                OOMReportDetailScreenKt.onDismissMenu(this.state);
                return Unit.INSTANCE;
            case 9:
                OOMReportListScreenKt.onShowMenu(this.state);
                return Unit.INSTANCE;
            case 10:
                OOMReportListScreenKt.onDismissMenu(this.state);
                return Unit.INSTANCE;
            case 11:
                OOMReportListScreenKt.onShowDeleteDialog(this.state);
                return Unit.INSTANCE;
            case 12:
                OOMReportListScreenKt.onDismissDeleteDialog(this.state);
                return Unit.INSTANCE;
            case 13:
                OOMReportListScreenKt.onConfirmDelete(this.state);
                return Unit.INSTANCE;
            case 14:
                OOMReportListScreenKt.onRefresh(this.state);
                return Unit.INSTANCE;
            // Kinds 15 to 22 cover the STUN test, Tailscale endpoint and SSH terminal screens, in
            // that order.
            case 15:
                STUNTestScreenKt.onShowMenu(this.state);
                return Unit.INSTANCE;
            case 16:
                STUNTestScreenKt.onDismissMenu(this.state);
                return Unit.INSTANCE;
            case 17:
                TailscaleEndpointScreenKt.onShowMenu(this.state);
                return Unit.INSTANCE;
            case 18:
                TailscaleEndpointScreenKt.onDismissMenu(this.state);
                return Unit.INSTANCE;
            case 19:
                TailscaleEndpointScreenKt.onShowLogoutDialog(this.state);
                return Unit.INSTANCE;
            case 20:
                TailscaleEndpointScreenKt.onDismissLogoutDialog(this.state);
                return Unit.INSTANCE;
            case 21:
                TailscaleSSHTerminalScreenKt.onShowSessionMenu(this.state);
                return Unit.INSTANCE;
            case 22:
                TailscaleSSHTerminalScreenKt.onDismissSessionMenu(this.state);
                return Unit.INSTANCE;
            // Kinds 23 to 25 and the default act on the tools screen; any kind of 26 or more
            // dismisses its dialog.
            case 23:
                ToolsScreenKt.onShowSheet(this.state);
                return Unit.INSTANCE;
            case 24:
                ToolsScreenKt.onDismissSheet(this.state);
                return Unit.INSTANCE;
            case 25:
                ToolsScreenKt.onShowDialog(this.state);
                return Unit.INSTANCE;
            default:
                ToolsScreenKt.onDismissDialog(this.state);
                return Unit.INSTANCE;
        }
    }
}
