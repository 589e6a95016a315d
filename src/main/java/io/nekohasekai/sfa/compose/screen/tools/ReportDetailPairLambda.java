package io.nekohasekai.sfa.compose.screen.tools;

/**
 * Builds the detail-screen header. Kind 0 uses the crash report screen; every other value uses the
 * OOM report screen.
 */
public final class ReportDetailPairLambda implements rd.p_2 {

    public final int kind;

    public final b7.o_2 controller;
    public final String title;
    public final String path;
    public final int changed;

    public ReportDetailPairLambda(final b7.o_2 controller, final String title, final String path, final int changed, final int kind) {
        this.kind = kind;

        this.controller = controller;
        this.title = title;
        this.path = path;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0:

                final t2.m_2 composer = (t2.m_2) obj;
                // Unboxing throws NullPointerException if the second argument is null.
                final int n2 = (Integer) obj2;

                return CrashReportDetailScreenKt.detailHeader(this.controller, this.title, this.path, this.changed, composer, n2);

            default:

                final t2.m_2 composer2 = (t2.m_2) obj;
                final int n3 = (Integer) obj2;

                return OOMReportDetailScreenKt.detailHeader(this.controller, this.title, this.path, this.changed, composer2, n3);
        }
    }
}
