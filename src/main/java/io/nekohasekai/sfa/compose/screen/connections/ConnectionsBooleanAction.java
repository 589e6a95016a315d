package io.nekohasekai.sfa.compose.screen.connections;

import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.gestures.ScrollableState;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * Reports whether a view is scrolled. source must be a ScrollState for kind 0 and a LazyListState otherwise, or
 * invoke throws.
 */
public final class ConnectionsBooleanAction implements Function0 {
    public final int kind;
    public final ScrollableState source;

    public ConnectionsBooleanAction(ScrollableState state, int i) {
        this.kind = i;
        this.source = state;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            case 0:
                z = ConnectionDetailsScreenKt.isScrolled((ScrollState) this.source);
                break;
            default:
                z = ConnectionsScreenKt.isListScrolled((LazyListState) this.source);
                break;
        }
        return z;
    }
}
