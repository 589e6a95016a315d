package io.nekohasekai.sfa.compose.screen.connections;

import t2.y0_2;

import rd.a_2;

/**
 * Show and hide toggles for the dialog, item menu, search bar, filter menu and sort menu, all on
 * one state holder. Even kinds show and odd kinds hide; any kind above 8 hides the sort menu.
 */
public final class ConnectionsStateAction implements a_2 {
    public final int kind;
    public final y0_2 source;

    public ConnectionsStateAction(y0_2 mutableState, int i) {
        this.kind = i;
        this.source = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConnectionDetailsScreenKt.showDialog(this.source);
            case 1:
                return ConnectionDetailsScreenKt.hideDialog(this.source);
            case 2:
                return ConnectionItemKt.showMenu(this.source);
            case 3:
                return ConnectionItemKt.hideMenu(this.source);
            case 4:
                return ConnectionsScreenKt.showSearchBar(this.source);
            case 5:
                return ConnectionsScreenKt.hideSearchBar(this.source);
            case 6:
                return ConnectionsScreenKt.showFilterMenu(this.source);
            case 7:
                return ConnectionsScreenKt.hideFilterMenu(this.source);
            case 8:
                return ConnectionsScreenKt.showSortMenu(this.source);
            default:
                return ConnectionsScreenKt.hideSortMenu(this.source);
        }
    }
}
