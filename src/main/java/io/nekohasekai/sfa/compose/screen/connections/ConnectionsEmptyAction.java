/*
 * A stateless no-argument function that only runs the connections screen's empty action and
 * returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConnectionsEmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        ConnectionsScreenKt.emptyAction();
        return Unit.INSTANCE;
    }
}
