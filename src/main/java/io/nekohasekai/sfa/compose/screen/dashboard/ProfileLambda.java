/*
 * Turns a one-argument call into either DashboardSettingsBottomSheetKt.onValueChange with a Float
 * or ProfilesCardKt.onProfileSelected with a Profile, each receiving the stored callback.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import io.nekohasekai.sfa.database.Profile;

import kotlin.jvm.functions.Function1;

public final class ProfileLambda implements Function1 {

    // Selects which screen's function invoke calls
    public final int kind;
    public final Function1 callback;

    public ProfileLambda(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 unboxes the argument as a Float, so a null or non-Float argument throws.
                float value = ((Float) obj).floatValue();
                DashboardSettingsBottomSheetKt.onValueChange(this.callback, value);
                return Unit.INSTANCE;
            default:
                // Other kinds pass the Profile first and the callback second, the reverse of case
                // 0's order.
                Function1 callback = this.callback;
                ProfilesCardKt.onProfileSelected((Profile) obj, callback);
                return Unit.INSTANCE;
        }
    }
}
