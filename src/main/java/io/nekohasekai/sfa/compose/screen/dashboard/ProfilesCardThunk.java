package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.database.Profile;

import rd.a_2;
import rd.l_2;

/**
 * No-argument callback bound to one profile and its l_2. Kind 0 calls ProfilesCardKt.a and any
 * other value calls ProfilesCardKt.i.
 */
public final class ProfilesCardThunk implements a_2 {
    public final int kind;
    public final Profile profile;
    public final l_2 onAction;

    public ProfilesCardThunk(Profile profile, l_2 composeFunction1, int i) {
        this.kind = i;
        this.profile = profile;
        this.onAction = composeFunction1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProfilesCardKt.a(this.profile, this.onAction);
            default:
                return ProfilesCardKt.i(this.profile, this.onAction);
        }
    }
}
