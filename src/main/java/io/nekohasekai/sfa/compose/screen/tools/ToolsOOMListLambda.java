/*
 * Bundles the OOM report list screen's status, coroutine scope, two mutable states and a derived
 * state into a Function3 that can serve as either column content or a row of actions. The
 * constructor used sets kind: the one starting with Status gives 0, which forwards to listContent,
 * and the one starting with MutableState gives 1, which forwards to listActions. Both branches
 * pass all five captured values with the slot scope, composer and unboxed flags, and return Unit.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.State;


import io.nekohasekai.sfa.constant.Status;



public final class ToolsOOMListLambda implements Function3 {

    public final int kind;

    public final Status status;
    public final CoroutineScope scope;
    public final MutableState state;
    public final MutableState listState;
    public final State derivedState;

    public ToolsOOMListLambda(final Status status, final CoroutineScope scope, final MutableState state, final MutableState listState, final State derivedState) {

        this.kind = 0;

        this.status = status;
        this.scope = scope;
        this.state = state;
        this.listState = listState;
        this.derivedState = derivedState;
    }

    /**
     * The reordered parameters are what distinguish this overload. Given the same arguments, it
     * fills the fields exactly as the other constructor does.
     */
    public ToolsOOMListLambda(final MutableState state, final Status status, final CoroutineScope scope, final MutableState listState, final State derivedState) {

        this.kind = 1;

        this.state = state;
        this.status = status;
        this.scope = scope;
        this.listState = listState;
        this.derivedState = derivedState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        switch (this.kind) {
            case 0:

                final ColumnScope contentScope = (ColumnScope) obj;
                final Composer composer = (Composer) obj2;
                final int changedFlags = ((Integer) obj3).intValue();

                OOMReportListScreenKt.listContent(this.status, this.scope, this.state, this.listState, this.derivedState, contentScope, composer, changedFlags);
                return Unit.INSTANCE;

            default:

                final RowScope rowScope = (RowScope) obj;
                final Composer composer2 = (Composer) obj2;
                final int n = ((Integer) obj3).intValue();

                // listActions takes state before status, the reverse of listContent's order and
                // matching this constructor's order.
                OOMReportListScreenKt.listActions(this.state, this.status, this.scope, this.listState, this.derivedState, rowScope, composer2, n);
                return Unit.INSTANCE;
        }
    }
}
