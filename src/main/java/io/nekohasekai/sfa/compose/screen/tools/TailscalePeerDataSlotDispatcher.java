package io.nekohasekai.sfa.compose.screen.tools;

import rd.p_2;
import t2.m_2;

/**
 * Cases route as follows: 0 to the peer screen, 1 to the SSH prompt, 2 to the SSH terminal, and
 * anything else to the tools screen. Each receives the captured peer.
 */
public final class TailscalePeerDataSlotDispatcher implements p_2 {
    public final int index;
    public final TailscalePeerData peer;

    public TailscalePeerDataSlotDispatcher(TailscalePeerData tailscalePeerData, int i) {
        this.index = i;
        this.peer = tailscalePeerData;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        m_2 state2 = (m_2) state;
        int changed2 = (Integer) changed;
        switch (mask) {
            case 0:
                return TailscalePeerScreenKt.w(this.peer, state2, changed2);
            case 1:
                return TailscaleSSHPromptScreenKt.i(this.peer, state2, changed2);
            case 2:
                return TailscaleSSHTerminalScreenKt.s(this.peer, state2, changed2);
            // Index 3, anything above it, and negatives all reach this branch.
            default:
                return ToolsScreenKt.y(this.peer, state2, changed2);
        }
    }
}
