/*
 * Zero-argument action that hands the captured profile, coroutine scope and context to one of two
 * profile card functions. Kind 0 calls launchProfileAction and any other value calls
 * launchProfileSecondaryAction. Both branches return Unit.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import android.content.Context;

import io.nekohasekai.sfa.database.Profile;

public final class ProfileActionLambda implements kotlin.jvm.functions.Function0 {
    // Selects which action the lambda forwards to.
    public final int kind;
    public final Profile profile;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;

    /**
     * kind is passed last and is not checked, so only 0 selects the first action.
     */
    public ProfileActionLambda(Profile profile, kotlinx.coroutines.CoroutineScope scope, Context context, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ProfilesCardKt.launchProfileAction(profile, scope, context);
                return Unit.INSTANCE;
            default:
                ProfilesCardKt.launchProfileSecondaryAction(profile, scope, context);
                return Unit.INSTANCE;
        }
    }
}
