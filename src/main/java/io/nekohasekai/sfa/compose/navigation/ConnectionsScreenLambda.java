/*
 * Serves two connection screens with one Function4 class. Each instance holds a view model, a
 * Status and a NavHostController that are fixed at construction. invoke passes them to one
 * SFANavigationKt function, together with the scope, back stack entry, composer and changed
 * Integer it is called with, and then returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.animation.AnimatedContentScope;

import io.nekohasekai.sfa.compose.screen.connections.ConnectionsViewModel;
import io.nekohasekai.sfa.constant.Status;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

public final class ConnectionsScreenLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    public final ConnectionsViewModel viewModel;
    public final Status status;
    public final NavHostController navController;

    /**
     * variant comes last here but first in the field list, so a call site that passes arguments in
     * field order does not match this constructor.
     */
    public ConnectionsScreenLambda(ConnectionsViewModel viewModel, Status status, NavHostController navController, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.status = status;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Variant 0 selects ConnectionsDestination, and any other value ConnectionDetailsDestination. Both receive viewModel, status and
        // navController in that order, followed by the four invocation arguments cast unchecked.
        switch (this.variant) {
            case 0:
                SFANavigationKt.ConnectionsDestination(this.viewModel, this.status, this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                // Unit.INSTANCE satisfies the Object return type of Function4.invoke, so callers
                // get the same value whichever destination ran.
                return Unit.INSTANCE;
            default:
                SFANavigationKt.ConnectionDetailsDestination(this.viewModel, this.status, this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
        }
    }
}
