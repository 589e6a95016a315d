/*
 * Recomposes a single labelled button or row by calling its composable again with the captured
 * label, click handler and flags. Kind 0 draws an outbound picker option row, 1 a terminal key
 * button, and any other value a toggle key button.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OutboundPickerLambda implements Function2 {

    public final int kind;

    public final String label;

    public final Function0 onClick;

    /**
     * Holds the changed flags from the original call. invoke ORs in 1 and passes the result
     * through updateChangedFlags instead of using the flags Compose hands to invoke.
     */
    public final int index;

    public OutboundPickerLambda(final String label, final Function0 onClick, final int index, final int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int c = this.kind;

        final Composer composer = (Composer) obj;
        final int n3 = ((Integer) obj2).intValue();

        switch (c) {

            case 0:
                // Setting the lowest bit, which is Compose's force flag, turns an index of 4 into
                // 5 before updateChangedFlags.
                OutboundPickerScreenKt.optionRow(this.label, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return kotlin.Unit.INSTANCE;

            case 1:
                TerminalExtraKeysBarKt.keyButton(this.label, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return kotlin.Unit.INSTANCE;

            default:
                TerminalExtraKeysBarKt.toggleKeyButton(this.label, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
