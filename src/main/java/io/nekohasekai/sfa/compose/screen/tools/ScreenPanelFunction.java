/*
 * Packs nine composables that each take a single MutableState into one two-argument function. Each
 * branch returns whatever its target returns instead of a fixed Unit, and the composer and changed
 * mask from invoke are forwarded unchanged.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

// Composable over a single state holder, chosen by kind.
public final class ScreenPanelFunction implements Function2 {
    public final int kind;
    public final MutableState state;

    public ScreenPanelFunction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // CrashReportDetailScreenKt and OOMReportDetailScreenKt both have
                // dialogTitleContent and dialogBodyContent. Kinds 0 and 1 pick the crash ones and
                // kinds 3 and 4 the OOM ones, so the kind number, not the method name, decides the
                // screen.
                return CrashReportDetailScreenKt.dialogTitleContent(this.state, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return CrashReportDetailScreenKt.dialogBodyContent(this.state, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return NetworkQualityScreenKt.maxRuntimeMenuContent(this.state, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return OOMReportDetailScreenKt.dialogTitleContent(this.state, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return OOMReportDetailScreenKt.dialogBodyContent(this.state, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return OOMReportDetailScreenKt.dialogActionsContent(this.state, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return OOMReportListScreenKt.deleteDialogContent(this.state, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return STUNTestScreenKt.serverMenuContent(this.state, (Composer) composer, ((Integer) changed).intValue());
            // Kind 8 and any unlisted kind show the terminal session menu.
            default:
                return TailscaleSSHTerminalScreenKt.sessionMenuContent(this.state, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
