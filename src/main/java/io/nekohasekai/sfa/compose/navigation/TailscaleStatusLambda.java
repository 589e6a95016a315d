package io.nekohasekai.sfa.compose.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.animation.AnimatedContentScope;

import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

public final class TailscaleStatusLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    public final TailscaleStatusViewModel viewModel;
    public final NavHostController navController;

    public TailscaleStatusLambda(TailscaleStatusViewModel viewModel, NavHostController navController, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Variant 0 selects TailscaleEndpointDestination, and any other value TailscaleExitNodeDestination. Arguments are cast without checks,
        // so the caller must pass matching types or invocation throws ClassCastException.
        switch (this.variant) {
            case 0:
                SFANavigationKt.TailscaleEndpointDestination(this.viewModel, this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            default:
                SFANavigationKt.TailscaleExitNodeDestination(this.viewModel, this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
        }
    }
}
