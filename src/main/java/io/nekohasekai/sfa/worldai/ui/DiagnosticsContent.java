/*
 * Carries the client state and the test callback into one of two home-screen diagnostics render
 * functions, chosen by kind when Compose calls it with a scope, the current Composer and the
 * changed-flag bits. The fields are final, so it renders the state it was built with.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.worldai.WorldAIClientState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The home screen's diagnostics card: kind 1 is the list item holding the card (LazyItemScope), any
 * other kind the card's body (ColumnScope).
 */
public final class DiagnosticsContent implements Function3 {
    public final WorldAIClientState state;
    public final Function0 onTest;
    public final int kind;

    public DiagnosticsContent(WorldAIClientState state, Function0 onTest, int kind) {
        this.state = state;
        this.onTest = onTest;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only 1 picks the list item; 0 or any other value goes to the body, with the scope cast
        // to ColumnScope.
        switch (this.kind) {
            case 1:
                return WorldAIHomeScreenKt.renderDiagnosticsCard(this.state, this.onTest, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return WorldAIHomeScreenKt.renderDiagnosticsCardContent(this.state, this.onTest, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
