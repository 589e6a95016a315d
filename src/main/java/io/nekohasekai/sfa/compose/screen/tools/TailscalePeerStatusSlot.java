package io.nekohasekai.sfa.compose.screen.tools;

import app.compose.o_2;
import rd.p_2;
import t2.m_2;

public final class TailscalePeerStatusSlot implements p_2 {
    public final int index;
    public final String key;
    public final String label;
    public final int slot;
    public final o_2 uiState;
    public final TailscaleStatusViewModel viewModel;

    /**
     * The two strings reach the target as key, then label, and nothing in their types catches them
     * being swapped. The final int selects the target, and the int before it is forwarded as slot.
     */
    public TailscalePeerStatusSlot(o_2 host, TailscaleStatusViewModel tailscaleStatusViewModel, String s, String s2, int i, int n) {
        this.index = n;
        this.uiState = host;
        this.viewModel = tailscaleStatusViewModel;
        this.key = s;
        this.label = s2;
        this.slot = i;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        switch (this.index) {
            case 0: {
                m_2 state2 = (m_2) state;
                int changed2 = (Integer) changed;
                return TailscalePeerScreenKt.v(this.uiState, this.viewModel, this.key, this.label, this.slot, state2, changed2);
            }
            // Any index other than 0.
            default: {
                m_2 state2 = (m_2) state;
                int changed2 = (Integer) changed;
                return TailscalePeerScreenKt.n(this.uiState, this.viewModel, this.key, this.label, this.slot, state2, changed2);
            }
        }
    }
}
