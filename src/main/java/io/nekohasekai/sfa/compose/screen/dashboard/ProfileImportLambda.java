/*
 * Zero-argument action that forwards a coroutine scope, a context, a callback and five state or
 * handler values. It calls either the profile import routine or a privilege settings manage
 * routine. Each constructor's parameter order matches its callee's, and the constructor fixes
 * kind: the handler-typed one gives 0 and the all-MutableState one gives 1. invoke puts the shared
 * fields back into that callee's order.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler;
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsManageScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileImportLambda implements Function0 {
    // Selects which action the lambda forwards to.
    public final int kind;
    public final MutableState firstState;
    public final Context context;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final CoroutineScope scope;
    public final Function1 callback;
    /**
     * Stored as Object because kind 0 holds a ProfileImportHandler and kind 1 a MutableState. invoke
     * casts it back according to kind.
     */
    public final Object handler;

    /**
     * Fixes kind 1 for onManageAction. Here the last MutableState goes into handler, and
     * secondState comes before context, as in that call.
     */
    public ProfileImportLambda(CoroutineScope scope, MutableState firstState, MutableState secondState, Context context, Function1 callback, MutableState thirdState, MutableState fourthState, MutableState handler) {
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
        // Any kind other than 0 reaches onManageAction, which casts handler back to MutableState.
        switch (kind) {
            case 0:
                ProfilesCardKt.onImportProfile(scope, firstState, secondState, thirdState, fourthState, (ProfileImportHandler) handler, callback, context);
                return Unit.INSTANCE;
            default:
                PrivilegeSettingsManageScreenKt.onManageAction(scope, firstState, secondState, context, callback, thirdState, fourthState, (MutableState) handler);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 0 for onImportProfile, which takes the four states in order, then the handler,
     * the callback and the context.
     */
    public ProfileImportLambda(CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, ProfileImportHandler handler, Function1 callback,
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
