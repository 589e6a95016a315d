/*
 * Pairs the connections view model with its UI state and serves them as a (Composer, Integer)
 * content lambda. Kind 0 draws the top bar actions and every other kind draws the bottom bar
 * content. The caller's Composer and change flags pass through unchanged.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class ConnectionsViewModelContent implements Function2 {
    public final int kind;
    public final ConnectionsViewModel viewModel;
    public final State state;

    public ConnectionsViewModelContent(ConnectionsViewModel connectionsViewModel, State connectionsState, int i) {
        this.kind = i;
        this.viewModel = connectionsViewModel;
        this.state = connectionsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                ConnectionsScreenKt.topBarActions(this.viewModel, this.state, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            // Reached for every kind except 0, so an unexpected value draws the bottom bar.
            default:
                ConnectionsScreenKt.bottomBarContent(this.viewModel, this.state, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
