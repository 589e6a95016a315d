/*
 * Wraps one of five MainActivity content functions as a Kotlin two-argument function, with kind
 * chosen at construction. invoke casts its first argument to Composer, unboxes the second from
 * Integer, passes both along with the stored action, and returns Unit.
 */
package io.nekohasekai.sfa.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDispatch implements Function2 {
    public final Function0 action;
    public final int kind;

    public ActionDispatch(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // The unboxing of b throws if the caller passes null, before any content function
                // runs.
                MainActivity.firstActionContent(this.action, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
            case 1:
                MainActivity.secondActionContent(this.action, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
            case 2:
                MainActivity.thirdActionContent(this.action, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
            case 3:
                MainActivity.fourthActionContent(this.action, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
            // Any kind outside 0 to 3, negative values included, lands here. For example, kind 7
            // calls fifthActionContent.
            default:
                MainActivity.fifthActionContent(this.action, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
        }
    }
}
