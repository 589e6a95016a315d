package io.nekohasekai.sfa.compose.screen.connections;

import t2.i0_2;

import rd.l_2;

/**
 * One-argument callback on the view model. Kinds 0 and 3 expect a String and kinds 1 and 2 expect
 * an i0_2. Any kind above 2 applies the filter query.
 */
public final class ConnectionsViewModelCallback implements l_2 {
    public final int kind;
    public final ConnectionsViewModel viewModel;

    public ConnectionsViewModelCallback(ConnectionsViewModel connectionsViewModel, int i) {
        this.kind = i;
        this.viewModel = connectionsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ConnectionsScreenKt.updateSearchQuery(this.viewModel, (String) obj);
            case 1:
                return ConnectionsScreenKt.subscribeEffect(this.viewModel, (i0_2) obj);
            case 2:
                return ConnectionsScreenKt.lifecycleEffect(this.viewModel, (i0_2) obj);
            default:
                return ConnectionsScreenKt.applyFilterQuery(this.viewModel, (String) obj);
        }
    }
}
