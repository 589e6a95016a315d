/*
 * Re-runs ProfileTypeIcon (kind 0) or ProfileSummary (any other kind) for a captured profile, in
 * two-argument Compose form.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import io.nekohasekai.sfa.database.Profile;

import androidx.compose.runtime.Composer;

public final class ProfileIntLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Profile profile;
    /**
     * Flags recorded along with the profile. Each call sets the low force bit and passes them
     * through updateChangedFlags, so the calls use these flags rather than the changed value given
     * to invoke.
     */
    public final int changedFlags;

    public ProfileIntLambda(Profile profile, int changedFlags, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int target = kind;
        Composer currentComposer = (Composer) composer;
        int intValue = (Integer) changed;
        switch (target) {
            case 0:
                ProfilesCardKt.ProfileTypeIcon(profile, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ProfilesCardKt.ProfileSummary(profile, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
