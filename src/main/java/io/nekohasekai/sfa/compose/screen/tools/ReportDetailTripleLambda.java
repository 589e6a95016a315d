package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.bg.CrashReport;
import io.nekohasekai.sfa.bg.OOMReport;

import p1.v1_2;

import t2.w0_2;

/**
 * Kind 0 renders crash report detail actions and 1 renders OOM report detail actions. Kind 2, or
 * any other value, renders the OOM list body.
 */
public final class ReportDetailTripleLambda implements rd.q_2 {

    public final int kind;

    public final de.z_2 scope;

    // A report for the detail screens, a callback for the OOM list screen.
    public final Object payload;

    // A b7.o_2 for the detail screens, a t2.w0_2 for the OOM list screen.
    public final Object target;

    public final t2.y0_2 firstState;
    public final t2.y0_2 secondState;
    public final t2.y0_2 thirdState;

    /**
     * Always kind 2, so payload is a callback and target a t2.w0_2, which is what the default
     * branch casts them to.
     */
    public ReportDetailTripleLambda(final de.z_2 scope, final rd.l_2 payload, final t2.y0_2 firstState, final t2.y0_2 secondState, final w0_2 target, final t2.y0_2 thirdState) {

        this.kind = 2;

        this.scope = scope;
        this.payload = payload;
        this.firstState = firstState;
        this.secondState = secondState;
        this.target = target;
        this.thirdState = thirdState;
    }

    /**
     * For kinds 0 and 1. Passing 2 here makes invoke cast the b7.o_2 target to t2.w0_2 and throw.
     */
    public ReportDetailTripleLambda(final de.z_2 scope, final Object payload, final b7.o_2 target, final t2.y0_2 firstState, final t2.y0_2 secondState, final t2.y0_2 thirdState, final int kind) {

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

                // Kind 0 needs a CrashReport payload; an OOMReport fails this cast.
                final CrashReport crashReport = (CrashReport) this.payload;
                final b7.o_2 controller = (b7.o_2) this.target;

                final v1_2 rowScope = (v1_2) obj;
                final t2.m_2 composer = (t2.m_2) obj2;

                final int intValue = ((Integer) obj3).intValue();

                return CrashReportDetailScreenKt.detailActions(this.scope, crashReport, controller, this.firstState, this.secondState, this.thirdState, rowScope, composer, intValue);

            case 1:

                final OOMReport oomReport = (OOMReport) this.payload;
                final b7.o_2 controller2 = (b7.o_2) this.target;

                final v1_2 rowScope2 = (v1_2) obj;
                final t2.m_2 composer2 = (t2.m_2) obj2;

                final int int1 = ((Integer) obj3).intValue();

                return OOMReportDetailScreenKt.detailActions(this.scope, oomReport, controller2, this.firstState, this.secondState, this.thirdState, rowScope2, composer2, int1);

            default:

                final rd.l_2 callback = (rd.l_2) this.payload;
                final w0_2 listState = (w0_2) this.target;

                final p1.x_2 contentScope = (p1.x_2) obj;
                final t2.m_2 composer3 = (t2.m_2) obj2;

                final int b = ((Integer) obj3).intValue();

                // The callee takes listState between secondState and thirdState, unlike the field
                // order.
                return OOMReportListScreenKt.reportsContent(this.scope, callback, this.firstState, this.secondState, listState, this.thirdState, contentScope, composer3, b);
        }
    }
}
