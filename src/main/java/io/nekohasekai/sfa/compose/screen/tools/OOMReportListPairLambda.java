/*
 * Supplies the confirm and dismiss buttons of the OOM report list dialog as Compose Function2
 * slots that share the same scope, callback and mutable state. kind 0 renders dialogConfirmButton,
 * and any other value renders dialogDismissButton.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;


public final class OOMReportListPairLambda implements Function2 {

    public final int kind;

    public final CoroutineScope scope;
    public final Function1 callback;
    public final MutableState state;

    public OOMReportListPairLambda(final CoroutineScope scope, final MutableState state, final Function1 callback, final int kind) {

        this.kind = kind;

        this.scope = scope;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int c = this.kind;

        final Composer composer = (Composer) obj;
        // Compose passes the changed flags boxed. They go to the button as received rather than
        // through updateChangedFlags.
        final int n = ((Integer) obj2).intValue();

        switch (c) {
            case 0:
                OOMReportListScreenKt.dialogConfirmButton(this.scope, this.callback, this.state, composer, n);
                return Unit.INSTANCE;

            default:
                OOMReportListScreenKt.dialogDismissButton(this.scope, this.callback, this.state, composer, n);
                return Unit.INSTANCE;
        }
    }
}
