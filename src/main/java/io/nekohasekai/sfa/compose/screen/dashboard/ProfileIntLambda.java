package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.database.Profile;

import t2.m_2;

/**
 * Callback for one profile. Kind 0 targets the profile item and any other value the profile row.
 */
public final class ProfileIntLambda implements rd.p_2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Profile profile;
    public final int changedFlags;

    public ProfileIntLambda(Profile profile, int changedFlags, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int target = kind;
        m_2 currentComposer = (m_2) composer;
        // Unboxed before dispatch, so a null changed throws NullPointerException for either kind.
        int intValue = (Integer) changed;
        switch (target) {
            case 0:
                return ProfilesCardKt.profileItemRecompose(profile, changedFlags, currentComposer, intValue);
            default:
                return ProfilesCardKt.profileRowRecompose(profile, changedFlags, currentComposer, intValue);
        }
    }
}
