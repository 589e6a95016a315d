/*
 * Dispatches a three-argument Composable call to one of five content functions chosen by index.
 * Each call passes the held State first, then the scope, Composer and integer flags from invoke.
 * Indices 0 and 1 cast the first argument to ColumnScope and every other index casts it to
 * RowScope, so the caller must pair index with scope type or the cast throws ClassCastException.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.State;



public final class ToolsScreenRouteContent implements Function3 {
    public final /* synthetic */ int index;
    public final /* synthetic */ State state;

    public /* synthetic */ ToolsScreenRouteContent(State state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Index 2 renders toolsRowContent, 3 the leading slot, and anything else, such as 4, the
        // trailing slot.
        switch (this.index) {
            case 0:
                STUNTestScreenKt.stunTestContent(this.state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return kotlin.Unit.INSTANCE;
            case 1:
                TailscalePeerScreenKt.tailscalePeerContent(this.state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return kotlin.Unit.INSTANCE;
            case 2:
                ToolsScreenKt.toolsRowContent(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return kotlin.Unit.INSTANCE;
            case 3:
                ToolsScreenKt.toolsRowLeading(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                ToolsScreenKt.toolsRowTrailing(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
