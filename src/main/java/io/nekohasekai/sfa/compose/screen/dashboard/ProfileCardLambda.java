/*
 * Zero-argument action that passes a captured profile and activity result launcher to one of two
 * profile card handlers. Kind 0 uses the first handler and any other kind the second. invoke
 * returns Unit in both cases.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import androidx.activity.compose.ManagedActivityResultLauncher;

import io.nekohasekai.sfa.database.Profile;

public final class ProfileCardLambda implements kotlin.jvm.functions.Function0 {
    // Selects which action the lambda forwards to.
    public final int kind;
    public final Profile profile;
    public final ManagedActivityResultLauncher launcher;

    /**
     * kind comes last. Both handlers take the profile and then the launcher, in the order stored.
     */
    public ProfileCardLambda(Profile profile, ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ProfilesCardKt.onProfileLauncherAction(profile, launcher);
                return Unit.INSTANCE;
            default:
                ProfilesCardKt.onProfileLauncherSecondaryAction(profile, launcher);
                return Unit.INSTANCE;
        }
    }
}
