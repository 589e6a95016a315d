/*
 * Captures two booleans, a coroutine scope, a callback and five MutableState objects. When invoked
 * with a Composer and changed flags, it passes them unchanged to overrideToggleRow. There is no
 * kind here: one constructor and one target.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ProfileOverrideFlagLambda implements Function2 {
    public final boolean first;
    public final boolean second;
    public final CoroutineScope holder;
    public final Function1 onAction;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;

    /**
     * The two booleans are the last parameters here but are stored first and passed first to
     * overrideToggleRow, so a and b must match the order of that function's first two parameters.
     */
    public ProfileOverrideFlagLambda(
            CoroutineScope holder,
            Function1 onAction,
            MutableState stateB,
            MutableState stateC,
            MutableState stateD,
            MutableState stateE,
            MutableState stateF,
            boolean a,
            boolean b
    ) {
        this.first = a;
        this.second = b;
        this.holder = holder;
        this.onAction = onAction;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        // The flags are unboxed before the call, so a null or non-Integer second argument throws
        // before overrideToggleRow runs.
        int changedInt = ((Integer) changed).intValue();
        ProfileOverrideScreenKt.overrideToggleRow(first, second, holder, onAction, stateB, stateC, stateD, stateE, stateF, composerObj, changedInt); return Unit.INSTANCE;
    }
}
