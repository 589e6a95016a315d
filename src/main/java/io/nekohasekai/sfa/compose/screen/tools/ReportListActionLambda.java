package io.nekohasekai.sfa.compose.screen.tools;

public final class ReportListActionLambda implements rd.a_2 {

    public final int kind;

    public final de.z_2 scope;
    public final t2.y0_2 state;

    public ReportListActionLambda(final de.z_2 scope, final t2.y0_2 state, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    /**
     * Kind 0 runs the crash report list confirm action; any other value runs the OOM report list
     * one.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CrashReportListScreenKt.onConfirmAction(this.scope, this.state);

            default:
                return OOMReportListScreenKt.onConfirmAction(this.scope, this.state);
        }
    }
}
