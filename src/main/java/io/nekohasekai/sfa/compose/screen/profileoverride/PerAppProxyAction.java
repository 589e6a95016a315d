package io.nekohasekai.sfa.compose.screen.profileoverride;

import de.z_2;

import rd.l_2;

import t2.y0_2;

/**
 * A no-argument action that serves two callbacks. Kind picks which one runs, and every field is
 * fixed when the object is built.
 */
public final class PerAppProxyAction implements rd.a_2 {
    public final y0_2 state;

    public final int kind;

    public final z_2 owner;

    public final l_2 callback;

    public final y0_2 options;

    public final ScanResult result;
    public final y0_2 extras;

    public PerAppProxyAction(ScanResult result, y0_2 state, z_2 owner, l_2 callback, y0_2 options, y0_2 extras, int kind) {
        this.kind = kind;
        this.result = result;
        this.state = state;
        this.owner = owner;
        this.callback = callback;
        this.options = options;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        y0_2 options = this.options;
        y0_2 extras = this.extras;
        ScanResult result = this.result;
        y0_2 state = this.state;
        z_2 owner = this.owner;
        l_2 callback = this.callback;
        // Only kind 0 applies the scan result. Every other value, negative or unused ones
        // included, selects it instead.
        switch (kind) {
            case 0:
                Object applied;
                applied = PerAppProxyScreenKt.onApplyScanResult(result, state, owner, callback, options, extras);
                return applied;
            default:
                Object selected;
                selected = PerAppProxyScreenKt.onSelectScanResult(result, state, owner, callback, options, extras);
                return selected;
        }
    }
}
