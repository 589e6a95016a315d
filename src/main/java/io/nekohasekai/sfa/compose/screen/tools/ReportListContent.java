package io.nekohasekai.sfa.compose.screen.tools;

import t2.r2_2;

/**
 * The index picks the crash list (0), the OOM list (1) or, for any other value, the tools screen
 * content.
 */
public final class ReportListContent implements rd.q_2 {
    public final /* synthetic */ b7.o_2 data;
    public final /* synthetic */ int index;
    public final /* synthetic */ r2_2 navigator;

    /**
     * The mutable state is stored as navigator and passed first to every branch, ahead of data.
     */
    public /* synthetic */ ReportListContent(t2.y0_2 mutableState, b7.o_2 data, int i) {
        this.index = i;
        this.navigator = mutableState;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                return CrashReportListScreenKt.crashReportListContent(this.navigator, this.data, (p1.x_2) obj, (t2.m_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return OOMReportListScreenKt.oomReportListContent(this.navigator, this.data, (p1.x_2) obj, (t2.m_2) obj2, ((Integer) obj3).intValue());
            default:
                return ToolsScreenKt.toolsScreenContent(this.navigator, this.data, (p1.x_2) obj, (t2.m_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
