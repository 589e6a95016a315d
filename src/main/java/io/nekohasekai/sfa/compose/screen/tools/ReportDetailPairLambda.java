/*
 * Calls a report file screen composable again with the navigation controller, the two strings and
 * the stored changed flags it captured, so Compose can restart that screen on its own. Both
 * branches take only the composer from invoke and build their flags from changed.
 */
package io.nekohasekai.sfa.compose.screen.tools;

/**
 * Composes a report file screen (navigation, report id, file kind). Kind 0 uses the crash report screen; every other value uses the
 * OOM report screen.
 */
public final class ReportDetailPairLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final androidx.navigation.NavController controller;
    public final String title;
    public final String path;
    /**
     * Changed flags captured from the original call. invoke sets their lowest bit, the Compose
     * force flag, before updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changed;

    public ReportDetailPairLambda(final androidx.navigation.NavController controller, final String title, final String path, final int changed, final int kind) {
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

                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                final int n2 = (Integer) obj2;

                // title and path are passed in the same order they were captured.
                CrashReportDetailScreenKt.CrashReportFileScreen(this.controller, this.title, this.path, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return kotlin.Unit.INSTANCE;

            default:

                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                final int n3 = (Integer) obj2;

                OOMReportDetailScreenKt.OOMReportFileScreen(this.controller, this.title, this.path, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return kotlin.Unit.INSTANCE;
        }
    }
}
