package io.nekohasekai.sfa.compose.screen.tools;

import rd.p_2;
import t2.m_2;

public final class TailscaleEndpointTagSlotDispatcher implements p_2 {
    public final int index;
    public final int value;
    public final String tag;

    /**
     * The selector is the last argument. The middle int is not the selector; it is forwarded to
     * the target as value.
     */
    public TailscaleEndpointTagSlotDispatcher(String s, int i, int which) {
        this.index = which;
        this.tag = s;
        this.value = i;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        m_2 state2 = (m_2) state;
        int changed2 = (Integer) changed;
        switch (mask) {
            case 0:
                return TailscaleEndpointScreenKt.h(this.tag, this.value, state2, changed2);
            // Any index other than 0 goes to the peer screen.
            default:
                return TailscalePeerScreenKt.e(this.tag, this.value, state2, changed2);
        }
    }
}
