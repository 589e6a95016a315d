package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the navigation host, the Tailscale status view model, a String and an int. On each call
 * it passes them, with the Composer and changed flags, to
 * TailscaleExitNodePickerScreenKt.tailscaleExitNodePickerRestart and returns Unit.
 */
public final class TailscaleExitNodeStatusSlot implements Function2 {
    public final int index;
    public final String key;
    public final int slot;

    public final TailscaleStatusViewModel viewModel;

    public final NavController uiState;

    /**
     * The selector is the last parameter. The int before it is stored as slot and forwarded; it is
     * not used for choosing.
     */
    public TailscaleExitNodeStatusSlot(NavController host, TailscaleStatusViewModel tailscaleStatusViewModel, String s, int i, int n) {
        this.index = n;
        this.uiState = host;
        this.viewModel = tailscaleStatusViewModel;
        this.key = s;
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
                TailscaleExitNodePickerScreenKt.tailscaleExitNodePickerRestart(this.uiState, this.viewModel, this.key, this.slot, state2, changed2);
                return Unit.INSTANCE;
            }
            default: {
                Composer state2 = (Composer) state;
                int changed2 = (Integer) changed;
                TailscaleExitNodePickerScreenKt.tailscaleExitNodePickerRestart(this.uiState, this.viewModel, this.key, this.slot, state2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
