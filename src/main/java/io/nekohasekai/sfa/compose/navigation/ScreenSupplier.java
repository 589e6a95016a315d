/*
 * Adapts eight no-argument navigation actions to Function0, each run against the NavHostController
 * captured at construction. The variant picks the action, and every invoke runs it once and
 * returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.navigation;

import androidx.navigation.NavHostController;

import io.nekohasekai.sfa.compose.screen.profile.EditProfileRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenSupplier implements Function0 {
    // Selects which action this instance forwards to
    public final int variant;
    public final NavHostController navController;

    /**
     * Arguments come in reverse of field order, controller first and variant last. The controller
     * is stored as given, with no null check.
     */
    public ScreenSupplier(NavHostController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 5 go to SFANavigationKt and 6 goes to EditProfileRouteKt.closeEditProfile. Every other
        // value, including negatives, goes to EditProfileRouteKt.openProfileIcon.
        switch (this.variant) {
            case 0:
                SFANavigationKt.popBack(this.navController);
                return Unit.INSTANCE;
            case 1:
                SFANavigationKt.openConnectionDetails(this.navController);
                return Unit.INSTANCE;
            case 2:
                SFANavigationKt.openPrivilegeSettingsManage(this.navController);
                return Unit.INSTANCE;
            case 3:
                SFANavigationKt.openPerAppProxy(this.navController);
                return Unit.INSTANCE;
            case 4:
                SFANavigationKt.leaveNewProfile(this.navController);
                return Unit.INSTANCE;
            case 5:
                SFANavigationKt.navigateUp(this.navController);
                return Unit.INSTANCE;
            case 6:
                EditProfileRouteKt.closeEditProfile(this.navController);
                return Unit.INSTANCE;
            // Because the default branch catches every unmatched value, a mistyped variant runs
            // openProfileIcon instead of throwing.
            default:
                EditProfileRouteKt.openProfileIcon(this.navController);
                return Unit.INSTANCE;
        }
    }
}
