/*
 * Defers a call that hands one Profile and its Function1 to ProfilesCardKt, choosing between
 * onProfileAction and onProfileMenuAction by a kind fixed at construction.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import io.nekohasekai.sfa.database.Profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument callback bound to one profile and its Function1. Kind 0 calls ProfilesCardKt.a and any
 * other value calls ProfilesCardKt.i.
 */
public final class ProfilesCardThunk implements Function0 {
    public final int kind;
    public final Profile profile;
    public final Function1 onAction;

    /**
     * The kind is the last argument; the profile and callback are stored for the life of the
     * instance.
     */
    public ProfilesCardThunk(Profile profile, Function1 composeFunction1, int i) {
        this.kind = i;
        this.profile = profile;
        this.onAction = composeFunction1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProfilesCardKt.onProfileAction(this.profile, this.onAction);
                return Unit.INSTANCE;
            // Any nonzero kind, negatives included, reaches onProfileMenuAction with the same
            // profile and callback.
            default:
                ProfilesCardKt.onProfileMenuAction(this.profile, this.onAction);
                return Unit.INSTANCE;
        }
    }
}
