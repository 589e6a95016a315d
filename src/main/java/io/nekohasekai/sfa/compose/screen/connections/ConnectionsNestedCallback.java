/*
 * Wraps an inner one-argument callback. A clicked Connection is passed, together with that
 * callback, to the connections screen's click or long-click handler, and Unit is returned.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import io.nekohasekai.sfa.compose.model.Connection;

import kotlin.jvm.functions.Function1;

public final class ConnectionsNestedCallback implements Function1 {
    public final int kind;
    public final Function1 inner;

    public ConnectionsNestedCallback(Function1 composeFunction1, int i) {
        this.kind = i;
        this.inner = composeFunction1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConnectionsScreenKt.connectionClick(this.inner, (Connection) obj);
                return Unit.INSTANCE;
            // Any kind other than 0 is handled as a long click.
            default:
                ConnectionsScreenKt.connectionLongClick(this.inner, (Connection) obj);
                return Unit.INSTANCE;
        }
    }
}
