/*
 * Confirms clearing a report list by handing the captured coroutine scope and mutable state to the
 * right screen: kind 0 clears crash reports, and any other kind clears OOM reports.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;


public final class ReportListActionLambda implements Function0 {

    public final int kind;

    public final CoroutineScope scope;
    public final MutableState state;

    /**
     * kind comes last and is not range-checked, so any nonzero value selects the OOM branch.
     */
    public ReportListActionLambda(final CoroutineScope scope, final MutableState state, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CrashReportListScreenKt.onConfirmClearCrashReports(this.scope, this.state);
                return Unit.INSTANCE;

            default:
                OOMReportListScreenKt.onConfirmClearOOMReports(this.scope, this.state);
                return Unit.INSTANCE;
        }
    }
}
