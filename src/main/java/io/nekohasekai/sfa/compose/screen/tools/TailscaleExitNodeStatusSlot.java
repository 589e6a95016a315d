package io.nekohasekai.sfa.compose.screen.tools;

import app.compose.o_2;
import rd.p_2;
import t2.m_2;

public final class TailscaleExitNodeStatusSlot implements p_2 {
    public final int index;
    public final String key;
    public final int slot;

    public final TailscaleStatusViewModel viewModel;

    public final o_2 uiState;

    /**
     * The last argument selects the target. The int before it is forwarded as slot and is never
     * used for routing.
     */
    public TailscaleExitNodeStatusSlot(o_2 host, TailscaleStatusViewModel tailscaleStatusViewModel, String s, int i, int n) {
        this.index = n;
        this.uiState = host;
        this.viewModel = tailscaleStatusViewModel;
        this.key = s;
        this.slot = i;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        switch (this.index) {
            case 0: {
                // These casts sit inside each branch, but both branches perform the same ones. A
                // wrong type or a null changed therefore still fails for any index.
                m_2 state2 = (m_2) state;
                int changed2 = (Integer) changed;
                return TailscaleExitNodePickerScreenKt.l(this.uiState, this.viewModel, this.key, this.slot, state2, changed2);
            }
            // Any index other than 0.
            default: {
                m_2 state2 = (m_2) state;
                int changed2 = (Integer) changed;
                return TailscaleExitNodePickerScreenKt.d(this.uiState, this.viewModel, this.key, this.slot, state2, changed2);
            }
        }
    }
}
