/*
 * Acts as a three-argument Compose slot that forwards two captured values plus the slot's scope,
 * composer and flags to one of two composables. Kind 0 renders an outbound item in a lazy list,
 * and any other kind renders the tools screen content in a column.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;



/**
 * first and second are untyped. Kind 0 needs a String and a NavController; any other kind needs an State
 * and a MutableState.
 */
public final class PickerLambda implements Function3 {

    public final int kind;

    public final Object first;
    public final Object second;

    /**
     * The types of first and second are not checked here. A wrong pair only shows up as a
     * ClassCastException when invoke runs.
     */
    public PickerLambda(final int kind, final Object first, final Object second) {

        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        switch (this.kind) {
            case 0:
                OutboundPickerScreenKt.outboundItem((String) this.first, (NavController) this.second, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;

            default:
                ToolsScreenKt.toolsContent((State) this.first, (MutableState) this.second, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
        }
    }
}
