/*
 * Holds every argument of the connections search bar and replays them as a (Composer, Integer)
 * content lambda. This lets the search bar be recomposed with the same modifier, enabled flag,
 * states and view model it was first built with.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ConnectionsStateContent implements Function2 {
    public final Modifier state;
    /**
     * Forwarded as is; this class never reads or changes it.
     */
    public final boolean enabled;
    public final State scope;
    public final MutableState first;
    public final ConnectionsViewModel viewModel;
    public final MutableState second;
    public final MutableState third;

    /**
     * scope is declared State but receives a MutableState here, so the two types must stay
     * assignment-compatible.
     */
    public ConnectionsStateContent(Modifier state, boolean enabled, MutableState scope, MutableState first, ConnectionsViewModel viewModel, MutableState second, MutableState third) {
        this.state = state;
        this.enabled = enabled;
        this.scope = scope;
        this.first = first;
        this.viewModel = viewModel;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields go out in constructor order. Only the Composer and the unboxed change flags
        // come from the caller.
        ConnectionsScreenKt.searchBarContent(this.state, this.enabled, this.scope, this.first, this.viewModel, this.second, this.third, (Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}
