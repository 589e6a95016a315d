/*
 * Bundles the crash report list screen's shared values (a coroutine scope, two mutable states and
 * a derived state) into one Function3 that Compose can call as either a column content slot or a
 * row actions slot. The constructor used fixes kind: the first signature gives kind 0, which
 * forwards to listContent, and the reordered signature gives kind 1, which forwards to
 * listActions. Both branches pass the same four captured values plus the slot's scope, composer
 * and changed flags, and return Unit.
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




public final class CrashReportListLambda implements Function3 {

    /**
     * Set only by the constructor: 0 for content, 1 for actions. invoke treats any nonzero value
     * as actions.
     */
    public final int kind;

    public final CoroutineScope scope;
    public final MutableState state;
    public final MutableState listState;
    public final State derivedState;

    public CrashReportListLambda(final CoroutineScope scope, final MutableState state, final MutableState listState, final State derivedState) {

        this.kind = 0;

        this.scope = scope;
        this.state = state;
        this.listState = listState;
        this.derivedState = derivedState;
    }

    /**
     * The reversed parameter order is what makes this overload distinct from the kind 0 one.
     */
    public CrashReportListLambda(final State derivedState, final MutableState state, final MutableState listState, final CoroutineScope scope) {

        this.kind = 1;

        this.derivedState = derivedState;
        this.state = state;
        this.listState = listState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        switch (this.kind) {
            case 0:

                final ColumnScope contentScope = (ColumnScope) obj;
                final Composer composer = (Composer) obj2;
                // The third Compose argument arrives boxed as Integer, and unboxing a null here
                // would throw NullPointerException.
                final int changedFlags = ((Integer) obj3).intValue();

                CrashReportListScreenKt.listContent(this.scope, this.state, this.listState, this.derivedState, contentScope, composer, changedFlags);
                return Unit.INSTANCE;

            default:

                final RowScope rowScope = (RowScope) obj;
                final Composer composer2 = (Composer) obj2;
                final int n = ((Integer) obj3).intValue();

                CrashReportListScreenKt.listActions(this.derivedState, this.state, this.listState, this.scope, rowScope, composer2, n);
                return Unit.INSTANCE;
        }
    }
}
