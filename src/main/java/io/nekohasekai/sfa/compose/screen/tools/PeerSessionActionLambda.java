/*
 * Closes a dialog by handing two mutable states to a screen's dismissDialog and returning whatever
 * that call returns. Kind 0 targets the crash report list, and any other kind targets the
 * Tailscale SSH terminal.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class PeerSessionActionLambda implements Function0 {

    public final int kind;

    public final MutableState firstState;
    public final MutableState secondState;

    public PeerSessionActionLambda(final MutableState firstState, final MutableState secondState, final int kind) {

        this.kind = kind;

        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unlike the other callbacks in this package, the result is returned as is instead
                // of being replaced by Unit.
                return CrashReportListScreenKt.dismissDialog(this.firstState, this.secondState);

            default:
                return TailscaleSSHTerminalScreenKt.dismissDialog(this.firstState, this.secondState);
        }
    }
}
