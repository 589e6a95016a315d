package io.nekohasekai.sfa.compose;

import java.util.List;

import p1.v1_2;

import t2.m_2;
import t2.y0_2;

/**
 * left and right change type with kind. Kind 0 holds a b7.x_2 and a y0_2, and kind 1 holds a List
 * and a String. Each constructor fixes kind so that the casts in invoke match.
 */
public final class ListFlowDispatch implements rd.q_2 {
    public final int kind;
    public final Object left;
    public final b7.d0_2 state;
    public final int count;
    public final Object right;

    public ListFlowDispatch(b7.x_2 left, b7.d0_2 state, int count, y0_2 right) {
        this.kind = 0;
        this.left = left;
        this.state = state;
        this.count = count;
        this.right = right;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a to be a v1_2. Kind 1 expects a p1.x_2 and passes its stored
                // values in a different order.
                return MainActivity.stateScopeContent((b7.x_2) this.left, this.state, this.count, (y0_2) this.right, (v1_2) a, (m_2) b, ((Integer) c).intValue());
            default:
                return MainActivity.listScopeContent((List) this.left, (String) this.right, this.state, this.count, (p1.x_2) a, (m_2) b, ((Integer) c).intValue());
        }
    }

    public ListFlowDispatch(List left, String right, b7.d0_2 state, int count) {
        this.kind = 1;
        this.left = left;
        this.right = right;
        this.state = state;
        this.count = count;
    }
}
