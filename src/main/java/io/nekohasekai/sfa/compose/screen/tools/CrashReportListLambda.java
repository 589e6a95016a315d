package io.nekohasekai.sfa.compose.screen.tools;

import p1.v1_2;

import t2.r2_2;

/**
 * Kind 0 renders the crash report list body, any other value its actions. Both use the same four
 * captured values.
 */
public final class CrashReportListLambda implements rd.q_2 {

    public final int kind;

    public final de.z_2 scope;
    public final t2.y0_2 state;
    public final t2.y0_2 listState;
    public final r2_2 derivedState;

    /**
     * Kind comes from parameter order: scope first gives 0, derivedState first gives 1.
     */
    public CrashReportListLambda(final de.z_2 scope, final t2.y0_2 state, final t2.y0_2 listState, final r2_2 derivedState) {

        this.kind = 0;

        this.scope = scope;
        this.state = state;
        this.listState = listState;
        this.derivedState = derivedState;
    }

    public CrashReportListLambda(final r2_2 derivedState, final t2.y0_2 state, final t2.y0_2 listState, final de.z_2 scope) {

        this.kind = 1;

        this.derivedState = derivedState;
        this.state = state;
        this.listState = listState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        switch (this.kind) {
            case 0:

                final p1.x_2 contentScope = (p1.x_2) obj;
                final t2.m_2 composer = (t2.m_2) obj2;
                final int changedFlags = ((Integer) obj3).intValue();

                return CrashReportListScreenKt.listContent(this.scope, this.state, this.listState, this.derivedState, contentScope, composer, changedFlags);

            default:

                final v1_2 rowScope = (v1_2) obj;
                final t2.m_2 composer2 = (t2.m_2) obj2;
                final int n = ((Integer) obj3).intValue();

                // listActions takes the captures in the kind 1 constructor's order, not the field
                // order.
                return CrashReportListScreenKt.listActions(this.derivedState, this.state, this.listState, this.scope, rowScope, composer2, n);
        }
    }
}
