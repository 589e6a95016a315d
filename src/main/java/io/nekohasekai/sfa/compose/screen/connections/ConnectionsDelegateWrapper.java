package io.nekohasekai.sfa.compose.screen.connections;

import io.nekohasekai.sfa.compose.model.Connection;
import io.nekohasekai.sfa.compose.model.ProcessInfo;

import p1.x_2;

import r1.b_2;

import rd.p_2;
import rd.q_2;

import t2.m_2;

/**
 * The type of value depends on kind: a q_2 for 0, a Connection for 1, a ProcessInfo for 2 and a
 * p_2 otherwise.
 */
public final class ConnectionsDelegateWrapper implements q_2 {
    public final int kind;
    public final Object value;

    public ConnectionsDelegateWrapper(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * A value that does not match its kind is not caught at construction; it fails with
     * ClassCastException only when invoked.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return ConnectionDetailsScreenKt.animatedSectionContent((q_2) this.value, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return ConnectionDetailsScreenKt.connectionSectionContent((Connection) this.value, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 2:
                return ConnectionDetailsScreenKt.processSectionContent((ProcessInfo) this.value, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            default:
                return ConnectionsScreenKt.columnSlotContent((p_2) this.value, (b_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
