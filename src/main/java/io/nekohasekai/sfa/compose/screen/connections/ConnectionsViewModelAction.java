/*
 * A no-argument action that runs one of two connections-screen operations on the captured view
 * model: closing all connections for kind 0 and refreshing for any other kind.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConnectionsViewModelAction implements Function0 {
    public final int kind;
    public final ConnectionsViewModel viewModel;

    public ConnectionsViewModelAction(ConnectionsViewModel connectionsViewModel, int i) {
        this.kind = i;
        this.viewModel = connectionsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConnectionsScreenKt.closeAllConnections(this.viewModel);
                return Unit.INSTANCE;
            // Any kind except 0, unexpected values included, refreshes.
            default:
                ConnectionsScreenKt.refreshConnections(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
