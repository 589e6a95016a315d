package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import io.nekohasekai.sfa.database.Profile;

/**
 * Zero-argument action over one profile. Kind 0 runs the primary profile action.
 */
public final class ProfileActionLambda implements rd.a_2 {
    // Selects which action the lambda forwards to.
    public final int kind;
    public final Profile profile;
    public final de.z_2 scope;
    public final Context context;

    public ProfileActionLambda(Profile profile, de.z_2 scope, Context context, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so 1, 2 or a negative kind all select the secondary action.
        switch (kind) {
            case 0:
                return ProfilesCardKt.launchProfileAction(profile, scope, context);
            default:
                return ProfilesCardKt.launchProfileSecondaryAction(profile, scope, context);
        }
    }
}
