package io.nekohasekai.sfa.compose.screen.tools;

// Content of the crash or OOM report detail screen, chosen by kind.
public final class ReportDetailFunction implements rd.q_2 {
    public final int kind;
    public final t2.y0_2 state;
    public final b7.o_2 controller;
    public final String text;

    public ReportDetailFunction(t2.y0_2 state, b7.o_2 controller, String text, int kind) {
        this.kind = kind;
        this.state = state;
        this.controller = controller;
        this.text = text;
    }

    @Override // rd.q_2
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Kind 0 selects the crash report content and every other kind the OOM one. Both receive
        // the same captured state, controller and text, so only the target differs.
        switch (this.kind) {
            case 0:
                return CrashReportDetailScreenKt.reportDetailContent(this.state, this.controller, this.text, (p1.x_2) scope, (t2.m_2) composer, ((Integer) changed).intValue());
            default:
                return OOMReportDetailScreenKt.reportDetailContent(this.state, this.controller, this.text, (p1.x_2) scope, (t2.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
