package io.nekohasekai.sfa.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * left and right change type with kind. Kind 0 holds a NavDestination and a MutableState, and kind 1 holds a List
 * and a String. Each constructor fixes kind so that the casts in invoke match.
 */
public final class ListFlowDispatch implements Function3 {
    public final int kind;
    public final Object left;
    public final NavHostController state;
    public final int count;
    public final Object right;

    public ListFlowDispatch(NavDestination left, NavHostController state, int count, MutableState right) {
        this.kind = 0;
        this.left = left;
        this.state = state;
        this.count = count;
        this.right = right;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a to be a RowScope. Kind 1 expects a ColumnScope and passes its stored
                // values in a different order.
                MainActivity.stateScopeContent((NavDestination) this.left, this.state, this.count, (MutableState) this.right, (RowScope) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            default:
                MainActivity.listScopeContent((List) this.left, (String) this.right, this.state, this.count, (ColumnScope) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
        }
    }

    public ListFlowDispatch(List left, String right, NavHostController state, int count) {
        this.kind = 1;
        this.left = left;
        this.right = right;
        this.state = state;
        this.count = count;
    }
}
