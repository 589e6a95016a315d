package io.nekohasekai.sfa.compose.navigation;

import app.compose.d0_2;

import io.nekohasekai.sfa.compose.screen.profile.EditProfileRouteKt;

import kotlin.jvm.functions.Function1;

public final class ProfileRouteLambda implements Function1 {
    // Selects which action this instance forwards to
    public final int variant;
    public final d0_2 navController;

    public ProfileRouteLambda(d0_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return SFANavigationKt.v(this.navController, (String) value);
            case 1:
                return SFANavigationKt.y(this.navController, (String) value);
            case 2:
                return EditProfileRouteKt.l(this.navController, (String) value);
            default:
                // Any variant other than 0 to 2 unboxes the value as a Boolean, so a null throws
                // NullPointerException here. The String cases pass null through.
                return EditProfileRouteKt.d(this.navController, ((Boolean) value).booleanValue());
        }
    }
}
