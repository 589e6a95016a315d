package io.nekohasekai.sfa.compose.screen.tools;

public final class OOMReportListPairLambda implements rd.p_2 {

    public final int kind;

    public final de.z_2 scope;
    public final rd.l_2 callback;
    public final t2.y0_2 state;

    /**
     * The constructor takes state before callback, but both dialog buttons receive callback before
     * state.
     */
    public OOMReportListPairLambda(final de.z_2 scope, final t2.y0_2 state, final rd.l_2 callback, final int kind) {

        this.kind = kind;

        this.scope = scope;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int c = this.kind;

        final t2.m_2 composer = (t2.m_2) obj;
        final int n = ((Integer) obj2).intValue();

        switch (c) {
            case 0:
                return OOMReportListScreenKt.dialogConfirmButton(this.scope, this.callback, this.state, composer, n);

            default:
                return OOMReportListScreenKt.dialogDismissButton(this.scope, this.callback, this.state, composer, n);
        }
    }
}
