/*
 * Serves nineteen screen bodies through one Function4 class. Besides the four invocation values,
 * each of these screens takes only a NavHostController. Each instance captures a controller and a
 * variant at construction. When invoked with an animation scope, a back stack entry, a composer
 * and a changed Integer, it passes the controller and those four values to the SFANavigationKt
 * function for its variant and returns Unit.INSTANCE. Only those two final fields are stored, and
 * no state is kept between calls.
 */
package io.nekohasekai.sfa.compose.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

public final class SharedScreenLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    /**
     * Every branch receives this same controller, and the class never replaces it after
     * construction.
     */
    public final NavHostController navController;

    /**
     * variant is taken without any range check, so a value outside 0 to 17 is only noticed later,
     * when it falls into the default branch.
     */
    public SharedScreenLambda(NavHostController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Cases 0 to 17 each reach a distinct function. Any other value, negative or 18 and above,
        // goes to ProfileContentDestination through the default branch.
        switch (this.variant) {
            case 0:
                // Every branch passes the same navController, then the four invocation arguments
                // cast unchecked to AnimatedContentScope, NavBackStackEntry, Composer and Integer. A mismatched type throws
                // ClassCastException. A null passes the cast unchanged.
                SFANavigationKt.DashboardDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                // Unit.INSTANCE is returned after every branch, so the result never reveals which
                // destination ran.
                return Unit.INSTANCE;
            case 1:
                SFANavigationKt.LogDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 2:
                SFANavigationKt.SettingsDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 3:
                SFANavigationKt.CoreSettingsDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 4:
                SFANavigationKt.ServiceSettingsDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 5:
                SFANavigationKt.RemoteControlDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 6:
                SFANavigationKt.EditRemoteServerDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 7:
                SFANavigationKt.FDroidMirrorDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            // Case numbers are positional: reordering cases silently changes which screen an
            // existing variant number shows, and no compile error flags it.
            case 8:
                SFANavigationKt.TerminalConfigDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 9:
                SFANavigationKt.TerminalFontDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 10:
                SFANavigationKt.TerminalThemeDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 11:
                SFANavigationKt.OutboundPickerDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 12:
                SFANavigationKt.CrashReportListDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 13:
                SFANavigationKt.CrashReportDetailDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 14:
                SFANavigationKt.CrashReportFileDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 15:
                SFANavigationKt.OOMReportDetailDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 16:
                SFANavigationKt.OOMReportFileDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 17:
                SFANavigationKt.ProfileIconDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            // Adding a case for 18 would capture a value that now reaches
            // ProfileContentDestination, so any caller using 18 for that screen would switch to
            // the new one.
            default:
                SFANavigationKt.ProfileContentDestination(this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
        }
    }
}
