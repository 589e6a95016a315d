/*
 * Serves nine screen bodies through one Function4 class, each taking a NavHostController and a
 * Status. The controller, status and variant are fixed at construction. Each invoke passes the
 * controller and status, then the scope, back stack entry, composer and changed Integer it
 * receives, to the SFANavigationKt function for the variant. It then returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.animation.AnimatedContentScope;

import io.nekohasekai.sfa.constant.Status;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

public final class StatusScreenLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    public final NavHostController navController;
    /**
     * The Status reference is fixed at construction, so passing a different Status object needs a
     * new instance.
     */
    public final Status status;

    /**
     * The order is controller, status, variant, which matches the controller-then-status order
     * every destination takes.
     */
    public StatusScreenLambda(NavHostController navController, Status status, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.status = status;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Variants 0 to 7 reach distinct functions, and any other value, including negatives,
        // reaches STUNTestDestination. All targets share the navController and status captured at construction. The
        // four invocation arguments are cast unchecked.
        switch (this.variant) {
            // Swapping two cases swaps which screen existing callers display, with no compile
            // error to flag it.
            case 0:
                SFANavigationKt.ToolsDestination(this.navController, this.status, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                // Every branch returns Unit.INSTANCE, so callers cannot tell from the result which
                // destination ran.
                return Unit.INSTANCE;
            case 1:
                SFANavigationKt.OOMReportListDestination(this.navController, this.status, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 2:
                SFANavigationKt.PrivilegeSettingsManageDestination(this.navController, this.status, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 3:
                SFANavigationKt.AppSettingsDestination(this.navController, this.status, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 4:
                SFANavigationKt.PrivilegeSettingsDestination(this.navController, this.status, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 5:
                SFANavigationKt.ProfileOverrideDestination(this.navController, this.status, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 6:
                SFANavigationKt.PerAppProxyDestination(this.navController, this.status, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 7:
                SFANavigationKt.NetworkQualityDestination(this.navController, this.status, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            // Adding a case for 8 would move every current caller using 8 away from
            // STUNTestDestination.
            default:
                SFANavigationKt.STUNTestDestination(this.navController, this.status, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
        }
    }
}
