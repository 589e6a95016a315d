/*
 * Serves three Tailscale screen bodies through one Function4 class. Each destination receives the
 * ssh view model, the status view model and the NavHostController, in that order, followed by the
 * scope, back stack entry, composer and changed Integer of the call. Variant 0 reaches
 * TailscaleSSHPromptDestination, 1 reaches TailscaleSSHTerminalDestination, and every other value
 * falls to the default branch. Each call returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.animation.AnimatedContentScope;

import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

public final class TailscaleNavigationLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    /**
     * Both view models go to every destination in ssh-then-status order, whichever constructor
     * built the instance.
     */
    public final TailscaleSSHSharedViewModel sshViewModel;
    public final TailscaleStatusViewModel statusViewModel;
    public final NavHostController navController;

    /**
     * This form always sets variant to 2, which reaches TailscalePeerDestination through the default branch. Its
     * parameter order differs from the four-argument form: the ssh model comes first here and the
     * status model first there.
     */
    public TailscaleNavigationLambda(TailscaleSSHSharedViewModel sshViewModel, TailscaleStatusViewModel statusViewModel, NavHostController navController) {
        this.variant = 2;
        this.sshViewModel = sshViewModel;
        this.statusViewModel = statusViewModel;
        this.navController = navController;
    }

    /**
     * Here variant 2 has no special meaning: any value other than 0 or 1 reaches the same default
     * branch as the three-argument form.
     */
    public TailscaleNavigationLambda(TailscaleStatusViewModel statusViewModel, TailscaleSSHSharedViewModel sshViewModel, NavHostController navController, int variant) {
        this.variant = variant;
        this.statusViewModel = statusViewModel;
        this.sshViewModel = sshViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Casts are unchecked, so a wrong argument type throws ClassCastException before the
        // destination runs, while a null passes through the cast.
        switch (this.variant) {
            case 0:
                SFANavigationKt.TailscaleSSHPromptDestination(this.sshViewModel, this.statusViewModel, this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 1:
                SFANavigationKt.TailscaleSSHTerminalDestination(this.sshViewModel, this.statusViewModel, this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            default:
                SFANavigationKt.TailscalePeerDestination(this.sshViewModel, this.statusViewModel, this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
        }
    }
}
