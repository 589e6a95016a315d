package io.nekohasekai.sfa.compose.navigation;

import app.compose.d0_2;

import io.nekohasekai.sfa.compose.screen.profile.EditProfileRouteKt;

import kotlin.jvm.functions.Function0;

public final class ScreenSupplier implements Function0 {
    // Selects which action this instance forwards to
    public final int variant;
    public final d0_2 navController;

    public ScreenSupplier(d0_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 5 go to SFANavigationKt and 6 goes to EditProfileRouteKt.s. Every other
        // value, including negatives, goes to EditProfileRouteKt.w. The target's result is
        // returned unchanged.
        switch (this.variant) {
            case 0:
                return SFANavigationKt.p0(this.navController);
            case 1:
                return SFANavigationKt.g0(this.navController);
            case 2:
                return SFANavigationKt.p(this.navController);
            case 3:
                return SFANavigationKt.x0(this.navController);
            case 4:
                return SFANavigationKt.j(this.navController);
            case 5:
                return SFANavigationKt.D(this.navController);
            case 6:
                return EditProfileRouteKt.s(this.navController);
            default:
                return EditProfileRouteKt.w(this.navController);
        }
    }
}
