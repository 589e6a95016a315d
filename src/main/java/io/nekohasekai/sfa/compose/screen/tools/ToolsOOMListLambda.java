package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.constant.Status;

import p1.v1_2;

import t2.r2_2;

/**
 * Three-argument callback with two behaviours picked by kind: 0 renders the OOM report list body,
 * 1 renders its actions.
 */
public final class ToolsOOMListLambda implements rd.q_2 {

    public final int kind;

    public final Status status;
    public final de.z_2 scope;
    public final t2.y0_2 state;
    public final t2.y0_2 listState;
    public final r2_2 derivedState;

    /**
     * Kind comes from which constructor is used. The two differ only in parameter order, so
     * putting state before status picks the actions branch.
     */
    public ToolsOOMListLambda(final Status status, final de.z_2 scope, final t2.y0_2 state, final t2.y0_2 listState, final r2_2 derivedState) {

        this.kind = 0;

        this.status = status;
        this.scope = scope;
        this.state = state;
        this.listState = listState;
        this.derivedState = derivedState;
    }

    public ToolsOOMListLambda(final t2.y0_2 state, final Status status, final de.z_2 scope, final t2.y0_2 listState, final r2_2 derivedState) {

        this.kind = 1;

        this.state = state;
        this.status = status;
        this.scope = scope;
        this.listState = listState;
        this.derivedState = derivedState;
    }

    /**
     * A wrong argument type throws ClassCastException. A null third argument throws on unboxing.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        switch (this.kind) {
            case 0:

                final p1.x_2 contentScope = (p1.x_2) obj;
                final t2.m_2 composer = (t2.m_2) obj2;
                final int changedFlags = ((Integer) obj3).intValue();

                return OOMReportListScreenKt.listContent(this.status, this.scope, this.state, this.listState, this.derivedState, contentScope, composer, changedFlags);

            // Every kind other than 0 lands here, not only 1.
            default:

                final v1_2 rowScope = (v1_2) obj;
                final t2.m_2 composer2 = (t2.m_2) obj2;
                final int n = ((Integer) obj3).intValue();

                return OOMReportListScreenKt.listActions(this.state, this.status, this.scope, this.listState, this.derivedState, rowScope, composer2, n);
        }
    }
}
