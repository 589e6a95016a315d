/*
 * Captures the connections view model with a mutable data holder and a filters-and-page state. It
 * serves them as ColumnScope content that draws the active list, the closed list or the selection
 * view, depending on kind.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * List content for the active, closed or selection view. Each callee takes the view model, then
 * the MutableState holder, then the State state.
 */
public final class ConnectionsScreenContent implements Function3 {
    public final int kind;
    public final ConnectionsViewModel viewModel;
    public final State second;
    public final MutableState first;

    /**
     * Fixes kind 2, so content built this way always draws the selection view. Its State argument
     * comes before the MutableState, the opposite of the four-argument constructor.
     */
    public ConnectionsScreenContent(ConnectionsViewModel connectionsViewModel, State filtersAndPage, MutableState rememberedPaginatedConnectionsData) {
        this.kind = 2;
        this.viewModel = connectionsViewModel;
        this.second = filtersAndPage;
        this.first = rememberedPaginatedConnectionsData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ConnectionsScreenKt.activeListContent(this.viewModel, this.first, this.second, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                ConnectionsScreenKt.closedListContent(this.viewModel, this.first, this.second, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            // Kind 2 and any value other than 0 or 1 draw the selection view.
            default:
                ConnectionsScreenKt.selectionContent(this.viewModel, this.first, this.second, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets the caller choose the kind. The fields end up as with the three-argument constructor;
     * only the parameter order differs.
     */
    public ConnectionsScreenContent(ConnectionsViewModel connectionsViewModel, MutableState rememberedPaginatedConnectionsData, State filtersAndPage, int i) {
        this.kind = i;
        this.viewModel = connectionsViewModel;
        this.first = rememberedPaginatedConnectionsData;
        this.second = filtersAndPage;
    }
}
