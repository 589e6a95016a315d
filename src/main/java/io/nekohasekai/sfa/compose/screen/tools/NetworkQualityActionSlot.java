package io.nekohasekai.sfa.compose.screen.tools;

import rd.a_2;
import rd.p_2;
import t2.m_2;

public final class NetworkQualityActionSlot implements p_2 {
    public final int index;

    public final a_2 action;

    /**
     * The selector comes first here. The action is then forwarded unchanged to the chosen target.
     */
    public NetworkQualityActionSlot(int n, a_2 onAction) {
        this.index = n;
        this.action = onAction;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        m_2 state2 = (m_2) state;
        int changed2 = (Integer) changed;
        switch (mask) {
            case 0:
                return NetworkQualityScreenKt.x(this.action, state2, changed2);
            case 1:
                return NetworkQualityScreenKt.E(this.action, state2, changed2);
            // Any index other than 0 and 1 goes to the STUN test target.
            default:
                return STUNTestScreenKt.o(this.action, state2, changed2);
        }
    }
}
