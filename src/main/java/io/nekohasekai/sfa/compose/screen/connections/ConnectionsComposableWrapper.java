/*
 * Exposes two lazy-list item bodies as three-argument functions that take the item scope, the
 * Composer and an Integer of change flags. Kind chooses which body is drawn.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class ConnectionsComposableWrapper implements Function3 {
    public final int kind;

    public ConnectionsComposableWrapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ConnectionsScreenKt.dropdownMenuContent((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            // Every kind except 0 draws the empty-state content. The third argument is unboxed
            // with intValue, so a null there throws.
            default:
                ConnectionsScreenKt.emptyStateContent((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
