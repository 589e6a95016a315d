package io.nekohasekai.sfa.compose.screen.connections;

import j1.t1_2;

import l1.i2_2;

import r1.w_2;

import rd.a_2;

/**
 * Reports whether a view is scrolled. source must be a t1_2 for kind 0 and a w_2 otherwise, or
 * invoke throws.
 */
public final class ConnectionsBooleanAction implements a_2 {
    public final int kind;
    public final i2_2 source;

    public ConnectionsBooleanAction(i2_2 state, int i) {
        this.kind = i;
        this.source = state;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            case 0:
                z = ConnectionDetailsScreenKt.isScrolled((t1_2) this.source);
                break;
            default:
                z = ConnectionsScreenKt.isListScrolled((w_2) this.source);
                break;
        }
        return z;
    }
}
