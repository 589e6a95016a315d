/*
 * Forwards the client state, fixed at construction, to one of two settings-screen subscription
 * render functions. Compose calls it with a scope, the current Composer and the changed-flag bits,
 * and kind chooses which function runs.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.worldai.WorldAIClientState;

import kotlin.jvm.functions.Function3;

/**
 * The settings screen's subscription card: kind 3 is the list item holding the card (LazyItemScope),
 * any other kind (4) the card's body (ColumnScope).
 */
public final class WorldAIStateContentLambda implements Function3 {
    public final int kind;
    public final WorldAIClientState state;

    public WorldAIStateContentLambda(int kind, WorldAIClientState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The cast of scope must match the kind: a ColumnScope handed to kind 3 fails with
        // ClassCastException.
        switch (this.kind) {
            case 3:
                return WorldAISettingsScreenKt.subscriptionCard(this.state, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return WorldAISettingsScreenKt.subscriptionCardContent(this.state, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
