package io.nekohasekai.sfa.compose.screen.connections;

import rd.a_2;

/**
 * Kind 0 closes all connections and any other kind refreshes them; no kind does nothing.
 */
public final class ConnectionsViewModelAction implements a_2 {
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
                return ConnectionsScreenKt.closeAllConnections(this.viewModel);
            default:
                return ConnectionsScreenKt.refreshConnections(this.viewModel);
        }
    }
}
