/*
 * Binds the connections view model and one string into a no-argument action. Depending on kind,
 * the action passes both to the screen's close-connection or select-connection function.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConnectionsStringAction implements Function0 {
    public final int kind;
    public final ConnectionsViewModel viewModel;
    public final String text;

    public ConnectionsStringAction(ConnectionsViewModel connectionsViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = connectionsViewModel;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConnectionsScreenKt.closeConnection(this.viewModel, this.text);
                return Unit.INSTANCE;
            // Any kind other than 0 selects the connection rather than closing it.
            default:
                ConnectionsScreenKt.selectConnection(this.viewModel, this.text);
                return Unit.INSTANCE;
        }
    }
}
