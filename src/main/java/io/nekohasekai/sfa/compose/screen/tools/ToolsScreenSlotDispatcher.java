/*
 * Captures one r2_2. On each p_2 call it forwards that value, with the incoming m_2 and int, to
 * one of seven static methods of the network quality, STUN test, Tailscale peer and tools screen
 * classes, and returns that method's result.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import rd.p_2;
import t2.m_2;
import t2.r2_2;

public final class ToolsScreenSlotDispatcher implements p_2 {
    public final int index;
    public final r2_2 state;

    public ToolsScreenSlotDispatcher(r2_2 screenState, int i) {
        this.index = i;
        this.state = screenState;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        m_2 state2 = (m_2) state;
        int changed2 = (Integer) changed;
        // 0 and 1 go to network quality, 2 to the STUN test, 3 to the peer screen, and 4 onward to
        // the tools screen. Anything above 5 or below 0 ends at ToolsScreenKt.j.
        switch (mask) {
            case 0:
                return NetworkQualityScreenKt.c(this.state, state2, changed2);
            case 1:
                return NetworkQualityScreenKt.h(this.state, state2, changed2);
            case 2:
                return STUNTestScreenKt.a(this.state, state2, changed2);
            case 3:
                return TailscalePeerScreenKt.o(this.state, state2, changed2);
            case 4:
                return ToolsScreenKt.m(this.state, state2, changed2);
            case 5:
                return ToolsScreenKt.d(this.state, state2, changed2);
            default:
                return ToolsScreenKt.j(this.state, state2, changed2);
        }
    }
}
