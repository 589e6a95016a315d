/*
 * Draws one address chip as a composable Function2. Index 0 draws it from the Tailscale endpoint
 * screen and any other value from the peer screen. Each call passes the captured String and int
 * with the Composer and changed flags.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TailscaleEndpointTagSlotDispatcher implements Function2 {
    public final int index;
    public final int value;
    public final String tag;

    /**
     * The parameters are String, int, then the selector. The two ints are easy to swap at a call
     * site, since the compiler cannot tell them apart.
     */
    public TailscaleEndpointTagSlotDispatcher(String s, int i, int which) {
        this.index = which;
        this.tag = s;
        this.value = i;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        Composer state2 = (Composer) state;
        int changed2 = (Integer) changed;
        switch (mask) {
            case 0:
                TailscaleEndpointScreenKt.addressChip(this.tag, this.value, state2, changed2);
                return Unit.INSTANCE;
            default:
                TailscalePeerScreenKt.addressChip(this.tag, this.value, state2, changed2);
                return Unit.INSTANCE;
        }
    }
}
