package io.nekohasekai.sfa.compose.screen.connections;

import rd.a_2;

/**
 * Holds no values; every invocation delegates to emptyAction.
 */
public final class ConnectionsEmptyAction implements a_2 {
    @Override
    public final Object invoke() {
        return ConnectionsScreenKt.emptyAction();
    }
}
