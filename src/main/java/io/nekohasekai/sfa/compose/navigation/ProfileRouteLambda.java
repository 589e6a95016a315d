/*
 * Adapts four navigation actions to a one-argument function that uses a captured
 * NavHostController. Variants 0, 1 and 2 call navigateTo, popBackTo and selectProfileIcon with the
 * value cast to String. Any other variant, negatives included, calls leaveEditProfile with the
 * value unboxed as a boolean. Each call returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.navigation;

import androidx.navigation.NavHostController;

import io.nekohasekai.sfa.compose.screen.profile.EditProfileRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileRouteLambda implements Function1 {
    // Selects which action this instance forwards to
    public final int variant;
    public final NavHostController navController;

    public ProfileRouteLambda(NavHostController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                SFANavigationKt.navigateTo(this.navController, (String) value); return Unit.INSTANCE;
            case 1:
                SFANavigationKt.popBackTo(this.navController, (String) value); return Unit.INSTANCE;
            case 2:
                EditProfileRouteKt.selectProfileIcon(this.navController, (String) value); return Unit.INSTANCE;
            default:
                // A null value throws NullPointerException at booleanValue, and a value that is
                // not a Boolean throws ClassCastException.
                EditProfileRouteKt.leaveEditProfile(this.navController, ((Boolean) value).booleanValue()); return Unit.INSTANCE;
        }
    }
}
