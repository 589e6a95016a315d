/*
 * Captures two booleans, a coroutine scope, five MutableState objects and a callback. It turns a
 * one-argument call carrying a Boolean into a call on onOverrideToggleChanged, passing all
 * captured values followed by that Boolean.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ProfileOverrideStringLambda implements Function1 {
    public final boolean first;
    public final boolean second;
    public final CoroutineScope holder;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final Function1 onAction;
    public final MutableState stateE;

    /**
     * The callback is the second parameter here but is passed eighth in invoke, after stateD. The
     * booleans likewise move from last here to first in that call.
     */
    public ProfileOverrideStringLambda(
            CoroutineScope holder,
            Function1 onAction,
            MutableState stateA,
            MutableState stateB,
            MutableState stateC,
            MutableState stateD,
            MutableState stateE,
            boolean a,
            boolean b
    ) {
        this.first = a;
        this.second = b;
        this.holder = holder;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.onAction = onAction;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object input) {
        // A null input throws NullPointerException on unboxing, and a non-Boolean input throws
        // ClassCastException, so the handler only receives true or false.
        ProfileOverrideScreenKt.onOverrideToggleChanged(first, second, holder, stateA, stateB, stateC, stateD, onAction, stateE, ((Boolean) input).booleanValue()); return Unit.INSTANCE;
    }
}
