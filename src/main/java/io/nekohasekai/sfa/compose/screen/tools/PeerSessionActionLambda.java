package io.nekohasekai.sfa.compose.screen.tools;

/**
 * Both states go to dismissDialog. Kind 0 uses the crash report list; any other value uses the SSH
 * terminal screen.
 */
public final class PeerSessionActionLambda implements rd.a_2 {

    public final int kind;

    public final t2.y0_2 firstState;
    public final t2.y0_2 secondState;

    public PeerSessionActionLambda(final t2.y0_2 firstState, final t2.y0_2 secondState, final int kind) {

        this.kind = kind;

        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CrashReportListScreenKt.dismissDialog(this.firstState, this.secondState);

            default:
                return TailscaleSSHTerminalScreenKt.dismissDialog(this.firstState, this.secondState);
        }
    }
}
