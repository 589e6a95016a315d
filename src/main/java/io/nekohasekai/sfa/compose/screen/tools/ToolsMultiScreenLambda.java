/*
 * Shares one column-content Function3 among five screens that each take a single MutableState.
 * Kinds 0 and 1 draw the crash report detail summary and file content, 2 and 3 draw the OOM report
 * detail summary and file content, and any other kind draws the Tailscale SSH prompt content. Each
 * call passes the state, column scope, composer and unboxed flags unchanged.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ToolsMultiScreenLambda implements Function3 {

    public final int kind;
    public final MutableState content$delegate;

    /**
     * The state arrives as progress$delegate but is stored and forwarded as content$delegate. kind
     * is not range-checked.
     */
    public ToolsMultiScreenLambda(final MutableState progress$delegate, final int n) {
        this.kind = n;
        this.content$delegate = progress$delegate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final int x = this.kind;

        final ColumnScope contentScope = (ColumnScope) obj;
        final Composer composer = (Composer) obj2;
        final int changedFlags = ((Integer) obj3).intValue();

        switch (x) {
            case 0:
                CrashReportDetailScreenKt.summaryContent(this.content$delegate, contentScope, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                CrashReportDetailScreenKt.fileContent(this.content$delegate, contentScope, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                OOMReportDetailScreenKt.summaryContent(this.content$delegate, contentScope, composer, changedFlags);
                return Unit.INSTANCE;
            case 3:
                OOMReportDetailScreenKt.fileContent(this.content$delegate, contentScope, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                TailscaleSSHPromptScreenKt.promptContent(this.content$delegate, contentScope, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
