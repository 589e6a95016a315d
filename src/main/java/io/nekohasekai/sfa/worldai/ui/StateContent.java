package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.worldai.WorldAIClientState;

import kotlin.jvm.functions.Function3;

/**
 * Home screen content that reads only the state. Kind 2 is the status item (LazyItemScope), kind 0
 * the connect button's label and kind 1 the test button's label (both RowScope); any other kind is
 * taken as 1.
 */
public final class StateContent implements Function3 {
    public final int kind;
    public final WorldAIClientState state;

    public StateContent(int kind, WorldAIClientState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 2:
                return WorldAIHomeScreenKt.renderConnectionStatus(this.state, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 0:
                return WorldAIHomeScreenKt.renderConnectionButtonLabel(this.state, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return WorldAIHomeScreenKt.renderTestButtonLabel(this.state, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
