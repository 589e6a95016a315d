/*
 * Serves three Compose slots that share a coroutine scope and three mutable states: the row of
 * actions on the crash report detail screen (kind 0), the same row on the OOM report detail screen
 * (kind 1), and the column content of the OOM report list (any higher kind). Two untyped fields,
 * payload and target, hold different types for each kind, and the constructor used decides which
 * pair is stored. invoke casts them back according to kind, then forwards the slot scope, the
 * composer and the unboxed flags. If kind and the stored types do not match, the error only
 * appears as a ClassCastException at invoke time.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.compose.foundation.layout.RowScope;


import io.nekohasekai.sfa.bg.CrashReport;
import io.nekohasekai.sfa.bg.OOMReport;



public final class ReportDetailTripleLambda implements Function3 {

    /**
     * 0 and 1 come from the seven-argument constructor and 2 from the six-argument one. The switch
     * sends any value above 1 to the OOM list branch.
     */
    public final int kind;

    public final CoroutineScope scope;

    // A report for the detail screens, a callback for the OOM list screen.
    public final Object payload;

    // A NavController for the detail screens, a MutableIntState for the OOM list screen.
    public final Object target;

    /**
     * All three are passed in the same order to every target, so their meaning is set by each
     * called function's parameter order.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * Always kind 2, so payload is a callback and target a MutableIntState, which is what the default
     * branch casts them to.
     */
    public ReportDetailTripleLambda(final CoroutineScope scope, final Function1 payload, final MutableState firstState, final MutableState secondState, final MutableIntState target, final MutableState thirdState) {

        this.kind = 2;

        this.scope = scope;
        this.payload = payload;
        this.firstState = firstState;
        this.secondState = secondState;
        this.target = target;
        this.thirdState = thirdState;
    }

    /**
     * For kinds 0 and 1. Passing 2 here makes invoke cast the NavController target to MutableIntState and throw.
     */
    public ReportDetailTripleLambda(final CoroutineScope scope, final Object payload, final NavController target, final MutableState firstState, final MutableState secondState, final MutableState thirdState, final int kind) {

        this.kind = kind;

        this.scope = scope;
        this.payload = payload;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        switch (this.kind) {
            case 0:

                // A null payload passes the cast and reaches detailActions as null.
                final CrashReport crashReport = (CrashReport) this.payload;
                final NavController controller = (NavController) this.target;

                final RowScope rowScope = (RowScope) obj;
                final Composer composer = (Composer) obj2;

                final int intValue = ((Integer) obj3).intValue();

                CrashReportDetailScreenKt.detailActions(this.scope, crashReport, controller, this.firstState, this.secondState, this.thirdState, rowScope, composer, intValue);
                return Unit.INSTANCE;

            // Uses the same argument layout as kind 0, with an OOMReport in place of the
            // CrashReport and the OOM detail screen's detailActions as the target.
            case 1:

                final OOMReport oomReport = (OOMReport) this.payload;
                final NavController controller2 = (NavController) this.target;

                final RowScope rowScope2 = (RowScope) obj;
                final Composer composer2 = (Composer) obj2;

                final int int1 = ((Integer) obj3).intValue();

                OOMReportDetailScreenKt.detailActions(this.scope, oomReport, controller2, this.firstState, this.secondState, this.thirdState, rowScope2, composer2, int1);
                return Unit.INSTANCE;

            // Here payload is cast to Function1 and target to MutableIntState. listState goes
            // fifth, between secondState and thirdState, whereas the detail branches pass target
            // third.
            default:

                final Function1 callback = (Function1) this.payload;
                final MutableIntState listState = (MutableIntState) this.target;

                final ColumnScope contentScope = (ColumnScope) obj;
                final Composer composer3 = (Composer) obj2;

                final int b = ((Integer) obj3).intValue();

                OOMReportListScreenKt.reportsContent(this.scope, callback, this.firstState, this.secondState, listState, this.thirdState, contentScope, composer3, b);
                return Unit.INSTANCE;
        }
    }
}
