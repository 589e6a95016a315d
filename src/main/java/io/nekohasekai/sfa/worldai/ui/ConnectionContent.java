/*
 * A function object that Compose calls with a scope, the current Composer and the changed-flag
 * bits. It carries the client state and the toggle and connect callbacks into one of two
 * home-screen render functions, chosen by kind. All four fields are final, so new state needs a
 * new instance.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.worldai.WorldAIClientState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The home screen's connection card: kind 1 is the list item holding the card (LazyItemScope), any
 * other kind the card's body (ColumnScope).
 */
public final class ConnectionContent implements Function3 {
    public final WorldAIClientState state;
    public final Function0 onToggle;
    public final Function0 onConnect;
    public final int kind;

    public ConnectionContent(WorldAIClientState state, Function0 onToggle, Function0 onConnect, int kind) {
        this.state = state;
        this.onToggle = onToggle;
        this.onConnect = onConnect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope is cast to the type the chosen function needs, so a kind that does not match
        // the scope passed in fails with ClassCastException. The changed value arrives boxed and
        // is unboxed.
        switch (this.kind) {
            case 1:
                return WorldAIHomeScreenKt.renderConnectionCard(this.state, this.onToggle, this.onConnect, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return WorldAIHomeScreenKt.renderConnectionCardContent(this.state, this.onToggle, this.onConnect, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
