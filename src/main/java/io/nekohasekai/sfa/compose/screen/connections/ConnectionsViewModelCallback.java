package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback on the view model. Kinds 0 and 3 expect a String and kinds 1 and 2 expect
 * an DisposableEffectScope. Any kind above 2 applies the filter query.
 */
public final class ConnectionsViewModelCallback implements Function1 {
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
                ConnectionsScreenKt.updateSearchQuery(this.viewModel, (String) obj);
                return Unit.INSTANCE;
            case 1:
                return ConnectionsScreenKt.subscribeEffect(this.viewModel, (DisposableEffectScope) obj);
            case 2:
                return ConnectionsScreenKt.lifecycleEffect(this.viewModel, (DisposableEffectScope) obj);
            default:
                ConnectionsScreenKt.applyFilterQuery(this.viewModel, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
