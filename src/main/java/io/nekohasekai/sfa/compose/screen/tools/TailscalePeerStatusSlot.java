package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the navigation host, the Tailscale status view model, two Strings and an int. On each
 * call it passes them, with the Composer and changed flags, to
 * TailscalePeerScreenKt.tailscalePeerScreenRestart and returns Unit.
 */
public final class TailscalePeerStatusSlot implements Function2 {
    public final int index;
    public final String key;
    public final String label;
    public final int slot;
    public final NavController uiState;
    public final TailscaleStatusViewModel viewModel;

    /**
     * The two Strings arrive as key then label and reach the target in that order. Swapping them
     * at a call site still compiles but swaps their roles. The final int is the selector, not
     * slot.
     */
    public TailscalePeerStatusSlot(NavController host, TailscaleStatusViewModel tailscaleStatusViewModel, String s, String s2, int i, int n) {
        this.index = n;
        this.uiState = host;
        this.viewModel = tailscaleStatusViewModel;
        this.key = s;
        this.label = s2;
        this.slot = i;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        // Both branches make the same call with the same arguments, so the index does not change
        // the result.
        switch (this.index) {
            case 0: {
                Composer state2 = (Composer) state;
                int changed2 = (Integer) changed;
                TailscalePeerScreenKt.tailscalePeerScreenRestart(this.uiState, this.viewModel, this.key, this.label, this.slot, state2, changed2);
                return Unit.INSTANCE;
            }
            default: {
                Composer state2 = (Composer) state;
                int changed2 = (Integer) changed;
                TailscalePeerScreenKt.tailscalePeerScreenRestart(this.uiState, this.viewModel, this.key, this.label, this.slot, state2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
