package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Builds list items or the filter column from one view model and state. Kinds 0 and 1 take a AnimatedVisibilityScope
 * scope; the rest take a LazyItemScope.
 */
public final class ConnectionsScopedContent implements Function3 {
    public final int kind;
    public final ConnectionsViewModel viewModel;
    public final State state;

    /**
     * Always sets kind 2. Its parameters come state first, the reverse of the three-argument
     * constructor.
     */
    public ConnectionsScopedContent(State connectionsState, ConnectionsViewModel connectionsViewModel) {
        this.kind = 2;
        this.state = connectionsState;
        this.viewModel = connectionsViewModel;
    }

    public ConnectionsScopedContent(ConnectionsViewModel connectionsViewModel, State connectionsState, int i) {
        this.kind = i;
        this.viewModel = connectionsViewModel;
        this.state = connectionsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ConnectionsScreenKt.listHeaderItem(this.viewModel, this.state, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                ConnectionsScreenKt.listFooterItem(this.viewModel, this.state, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            default:
                // Passes state before viewModel, unlike the list item branches.
                ConnectionsScreenKt.filterColumnContent(this.state, this.viewModel, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
