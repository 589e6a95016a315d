/*
 * Draws one item or section from a single captured value, picking the composable, and the type the
 * value must have, by kind. Kind 0 takes a crash report file, 1 a crash report, 2 network quality
 * results, 3 an OOM report file, 4 an OOM report, 5 a MutableIntState for the OOM list, and any
 * other kind a Tailscale SSH session. The value is stored untyped, so a wrong pairing of kind and
 * value only fails, with a ClassCastException, when Compose invokes it.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;

import io.nekohasekai.sfa.bg.CrashReport;
import io.nekohasekai.sfa.bg.CrashReportFile;
import io.nekohasekai.sfa.bg.OOMReport;
import io.nekohasekai.sfa.bg.OOMReportFile;
import io.nekohasekai.sfa.terminal.ManagedSession;


public final class ReportSectionLambda implements Function2 {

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
        final Composer composer = (Composer) obj;
        // The changed flags go to the target as received, with no updateChangedFlags step.
        final int b = ((Integer) obj2).intValue();

        switch (n) {
            case 0:
                CrashReportDetailScreenKt.fileItem((CrashReportFile) y, composer, b);
                return Unit.INSTANCE;

            case 1:
                CrashReportListScreenKt.reportItem((CrashReport) y, composer, b);
                return Unit.INSTANCE;

            case 2:
                NetworkQualityScreenKt.resultsContent((NetworkQualityViewModel) y, composer, b);
                return Unit.INSTANCE;

            case 3:
                OOMReportDetailScreenKt.fileItem((OOMReportFile) y, composer, b);
                return Unit.INSTANCE;

            case 4:
                OOMReportListScreenKt.reportItem((OOMReport) y, composer, b);
                return Unit.INSTANCE;

            case 5:
                OOMReportListScreenKt.listStateContent((MutableIntState) y, composer, b);
                return Unit.INSTANCE;

            default:
                TailscaleSSHTerminalScreenKt.sessionContent((ManagedSession) y, composer, b);
                return Unit.INSTANCE;
        }
    }
}
