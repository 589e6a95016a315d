package io.nekohasekai.sfa.compose.screen.tools;

/**
 * Renders one group. Kind 0 uses the crash report screen, 1 the OOM report screen, and any other
 * value the extra keys bar.
 */
public final class ReportDetailDataLambda implements rd.p_2 {

    public final int kind;

    public final u3.g_2 group;

    public ReportDetailDataLambda(final u3.g_2 group, final int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int c = this.kind;

        final t2.m_2 composer = (t2.m_2) obj;
        final int n2 = (Integer) obj2;

        switch (c) {
            case 0:
                return CrashReportDetailScreenKt.groupContent(this.group, composer, n2);

            case 1:
                return OOMReportDetailScreenKt.groupContent(this.group, composer, n2);

            default:
                return TerminalExtraKeysBarKt.groupContent(this.group, composer, n2);
        }
    }
}
