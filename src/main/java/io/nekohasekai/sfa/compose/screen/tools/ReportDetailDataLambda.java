/*
 * Renders a group built around an ImageVector, choosing by kind between the crash report detail
 * version of groupContent (0), the OOM report detail version (1) and the terminal extra keys bar
 * version (any other value).
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ReportDetailDataLambda implements Function2 {

    public final int kind;

    public final ImageVector group;

    public ReportDetailDataLambda(final ImageVector group, final int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int c = this.kind;

        final Composer composer = (Composer) obj;
        // Unboxed automatically, so a null second argument throws NullPointerException.
        final int n2 = (Integer) obj2;

        switch (c) {
            case 0:
                CrashReportDetailScreenKt.groupContent(this.group, composer, n2);
                return Unit.INSTANCE;

            case 1:
                OOMReportDetailScreenKt.groupContent(this.group, composer, n2);
                return Unit.INSTANCE;

            default:
                TerminalExtraKeysBarKt.groupContent(this.group, composer, n2);
                return Unit.INSTANCE;
        }
    }
}
