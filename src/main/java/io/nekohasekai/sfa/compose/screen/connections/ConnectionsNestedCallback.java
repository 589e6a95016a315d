package io.nekohasekai.sfa.compose.screen.connections;

import io.nekohasekai.sfa.compose.model.Connection;

import rd.l_2;

/**
 * Wraps a Connection callback: kind 0 routes clicks and any other kind routes long clicks, both
 * through the same inner callback.
 */
public final class ConnectionsNestedCallback implements l_2 {
    public final int kind;
    public final l_2 inner;

    public ConnectionsNestedCallback(l_2 composeFunction1, int i) {
        this.kind = i;
        this.inner = composeFunction1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ConnectionsScreenKt.connectionClick(this.inner, (Connection) obj);
            default:
                return ConnectionsScreenKt.connectionLongClick(this.inner, (Connection) obj);
        }
    }
}
