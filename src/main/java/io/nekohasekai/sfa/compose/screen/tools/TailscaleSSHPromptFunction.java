/*
 * Bundles what the SSH prompt needs (the navigation controller, the shared SSH view model, the
 * Tailscale status view model, two strings and a flags value) so that it can be handed back for
 * recomposition. Invoke forwards all of them, plus the composer and the changed mask it receives,
 * to one of two entry points.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

// Recomposes the SSH prompt screen, chosen by kind.
public final class TailscaleSSHPromptFunction implements Function2 {
    public final int kind;
    public final NavController controller;
    public final TailscaleSSHSharedViewModel sharedViewModel;
    public final TailscaleStatusViewModel statusViewModel;
    public final String firstText;
    public final String secondText;
    /**
     * The stored flags are passed as their own argument, separate from the changed mask supplied
     * on each invoke.
     */
    public final int flags;

    public TailscaleSSHPromptFunction(NavController controller, TailscaleSSHSharedViewModel sharedViewModel, TailscaleStatusViewModel statusViewModel, String firstText, String secondText, int flags, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.sharedViewModel = sharedViewModel;
        this.statusViewModel = statusViewModel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 recomposes the prompt screen and any other kind the prompt route; both take the
        // same arguments in the same order.
        switch (this.kind) {
            case 0:
                TailscaleSSHPromptScreenKt.recomposePromptScreen(this.controller, this.sharedViewModel, this.statusViewModel, this.firstText, this.secondText, this.flags, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                TailscaleSSHPromptScreenKt.recomposePromptRoute(this.controller, this.sharedViewModel, this.statusViewModel, this.firstText, this.secondText, this.flags, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
