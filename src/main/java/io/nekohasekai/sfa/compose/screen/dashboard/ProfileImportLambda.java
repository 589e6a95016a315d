package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler;
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsManageScreenKt;

/**
 * Zero-argument action whose target is fixed by which constructor ran. The two constructors differ
 * in parameter order and in the handler type.
 */
public final class ProfileImportLambda implements rd.a_2 {
    // Selects which action the lambda forwards to.
    public final int kind;
    public final t2.y0_2 firstState;
    public final Context context;
    public final t2.y0_2 secondState;
    public final t2.y0_2 thirdState;
    public final t2.y0_2 fourthState;
    public final de.z_2 scope;
    public final rd.l_2 callback;
    /**
     * Stored as Object because kind 0 holds a ProfileImportHandler and kind 1 a t2.y0_2. invoke
     * casts it back according to kind.
     */
    public final Object handler;

    /**
     * Sets kind 1. The parameter order mirrors onManageAction, so each value is forwarded in the
     * position it arrived.
     */
    public ProfileImportLambda(de.z_2 scope, t2.y0_2 firstState, t2.y0_2 secondState, Context context, rd.l_2 callback, t2.y0_2 thirdState, t2.y0_2 fourthState, t2.y0_2 handler) {
        kind = 1;
        this.firstState = firstState;
        this.context = context;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.scope = scope;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ProfilesCardKt.onImportProfile(scope, firstState, secondState, thirdState, fourthState, (ProfileImportHandler) handler, callback, context);
            default:
                // Here context and callback sit between the second and third states, unlike the
                // order used for kind 0.
                return PrivilegeSettingsManageScreenKt.onManageAction(scope, firstState, secondState, context, callback, thirdState, fourthState, (t2.y0_2) handler);
        }
    }

    /**
     * Sets kind 0. The parameter order mirrors onImportProfile.
     */
    public ProfileImportLambda(de.z_2 scope, t2.y0_2 firstState, t2.y0_2 secondState, t2.y0_2 thirdState, t2.y0_2 fourthState, ProfileImportHandler handler, rd.l_2 callback,
            Context context) {
        kind = 0;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.handler = handler;
        this.callback = callback;
        this.context = context;
    }
}
