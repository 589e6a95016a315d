package io.nekohasekai.sfa.compose.screen.tools;

import rd.a_2;
import rd.l_2;
import rd.p_2;
import t2.m_2;
import t2.y0_2;

public final class NetworkQualityStunContentSlot implements p_2 {
    public final y0_2 scope;

    public final a_2 action;
    public final int index;

    public final l_2 callback;

    /**
     * The callback, action and scope reach the target in constructor order. The trailing int only
     * selects the target: 0 for network quality, anything else for the STUN test.
     */
    public NetworkQualityStunContentSlot(l_2 onChange, a_2 onAction, y0_2 holder, int i) {
        this.index = i;
        this.callback = onChange;
        this.action = onAction;
        this.scope = holder;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        m_2 state2 = (m_2) state;
        int changed2 = (Integer) changed;
        switch (mask) {
            case 0:
                return NetworkQualityScreenKt.q(this.callback, this.action, this.scope, state2, changed2);
            default:
                return STUNTestScreenKt.n(this.callback, this.action, this.scope, state2, changed2);
        }
    }
}
