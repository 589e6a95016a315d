/*
 * Wraps a Function0 callback as a composable Function2 that hands it to one of three button
 * functions: the network quality info or cancel button, or the STUN test cancel button. invoke
 * casts its arguments to Composer and Integer and returns Unit on every path.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



public final class NetworkQualityActionSlot implements Function2 {
    public final int index;

    public final Function0 action;

    public NetworkQualityActionSlot(int n, Function0 onAction) {
        this.index = n;
        this.action = onAction;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        Composer state2 = (Composer) state;
        int changed2 = (Integer) changed;
        // 0 selects the info button and 1 the cancel button; any other value selects the STUN
        // cancel button.
        switch (mask) {
            case 0:
                NetworkQualityScreenKt.infoButton(this.action, state2, changed2);
                return Unit.INSTANCE;
            case 1:
                NetworkQualityScreenKt.cancelButton(this.action, state2, changed2);
                return Unit.INSTANCE;
            default:
                STUNTestScreenKt.cancelTestButton(this.action, state2, changed2);
                return Unit.INSTANCE;
        }
    }
}
