package io.nekohasekai.sfa.compose.screen.connections;

import r1.b_2;

import rd.q_2;

import t2.m_2;

/**
 * Three-argument content whose target depends on kind: 0 gives the dropdown menu content and any
 * other value gives the empty state.
 */
public final class ConnectionsComposableWrapper implements q_2 {
    public final int kind;

    public ConnectionsComposableWrapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ConnectionsScreenKt.dropdownMenuContent((b_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            default:
                return ComposableSingletons$ConnectionsScreenKt.emptyStateContent((b_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
