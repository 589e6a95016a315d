package io.nekohasekai.sfa.compose.screen.dashboard;

import f.m_2;

import io.nekohasekai.sfa.database.Profile;

/**
 * Action bound to one profile and one launcher. Kind 0 calls the launcher action and every other
 * kind the secondary one.
 */
public final class ProfileCardLambda implements rd.a_2 {
    // Selects which action the lambda forwards to.
    public final int kind;
    public final Profile profile;
    public final m_2 launcher;

    public ProfileCardLambda(Profile profile, m_2 launcher, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ProfilesCardKt.onProfileLauncherAction(profile, launcher);
            default:
                return ProfilesCardKt.onProfileLauncherSecondaryAction(profile, launcher);
        }
    }
}
