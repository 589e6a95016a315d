package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.bg.CrashReport;
import io.nekohasekai.sfa.bg.CrashReportFile;
import io.nekohasekai.sfa.bg.OOMReport;
import io.nekohasekai.sfa.bg.OOMReportFile;
import io.nekohasekai.sfa.terminal.ManagedSession;

import t2.w0_2;

/**
 * value is cast by kind only on invoke, so it must match: 0 crash file, 1 crash report, 2 network
 * quality model, 3 OOM file, 4 OOM report, 5 list state.
 */
public final class ReportSectionLambda implements rd.p_2 {

    public final int kind;
    public final Object value;

    public ReportSectionLambda(final int n, final Object value) {
        this.kind = n;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int n = this.kind;

        final Object y = this.value;
        final t2.m_2 composer = (t2.m_2) obj;
        final int b = ((Integer) obj2).intValue();

        switch (n) {
            case 0:
                return CrashReportDetailScreenKt.fileItem((CrashReportFile) y, composer, b);

            case 1:
                return CrashReportListScreenKt.reportItem((CrashReport) y, composer, b);

            case 2:
                return NetworkQualityScreenKt.resultsContent((NetworkQualityViewModel) y, composer, b);

            case 3:
                return OOMReportDetailScreenKt.fileItem((OOMReportFile) y, composer, b);

            case 4:
                return OOMReportListScreenKt.reportItem((OOMReport) y, composer, b);

            case 5:
                return OOMReportListScreenKt.listStateContent((w0_2) y, composer, b);

            // Kind 6 and any unlisted value render a terminal session.
            default:
                return TailscaleSSHTerminalScreenKt.sessionContent((ManagedSession) y, composer, b);
        }
    }
}
