/*
 * Turns a single MutableState into a no-argument action that opens or closes one piece of screen
 * UI: the details dialog, an item menu, the search bar, the filter menu or the sort menu. Even
 * kinds from 0 to 8 show a surface and odd kinds hide it. Each branch passes the same state holder
 * to its callee.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ConnectionsStateAction implements Function0 {
    public final int kind;
    /**
     * Shared by the show and hide pair for one surface, so the holder given here decides which
     * surface is affected.
     */
    public final MutableState source;

    public ConnectionsStateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.source = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConnectionDetailsScreenKt.showDialog(this.source);
                return Unit.INSTANCE;
            case 1:
                ConnectionDetailsScreenKt.hideDialog(this.source);
                return Unit.INSTANCE;
            case 2:
                ConnectionItemKt.showMenu(this.source);
                return Unit.INSTANCE;
            case 3:
                ConnectionItemKt.hideMenu(this.source);
                return Unit.INSTANCE;
            case 4:
                ConnectionsScreenKt.showSearchBar(this.source);
                return Unit.INSTANCE;
            case 5:
                ConnectionsScreenKt.hideSearchBar(this.source);
                return Unit.INSTANCE;
            case 6:
                ConnectionsScreenKt.showFilterMenu(this.source);
                return Unit.INSTANCE;
            case 7:
                ConnectionsScreenKt.hideFilterMenu(this.source);
                return Unit.INSTANCE;
            case 8:
                ConnectionsScreenKt.showSortMenu(this.source);
                return Unit.INSTANCE;
            // Kind 9 and every value outside 0 to 8 hide the sort menu, so an unexpected kind
            // closes something rather than opening it.
            default:
                ConnectionsScreenKt.hideSortMenu(this.source);
                return Unit.INSTANCE;
        }
    }
}
