/*
 * Packs the captured arguments of two composable content functions into one Function2 that Compose
 * calls with a Composer and a change-flags Integer. Kind 0 forwards a profile, a flag, a context,
 * two mutable states, a callback, an activity-result launcher and three more Function0 values to
 * ProfilePickerSheetKt.profileItemContent. Kind 1 forwards a flag, a coroutine scope, a callback,
 * a context and six mutable states to ProfileOverrideScreenKt.overrideContent. The shared Object
 * fields hold different types per kind, so each constructor and its branch in invoke must agree on
 * which slot holds which value.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;
import io.nekohasekai.sfa.database.Profile;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileDialogLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Context context;
    public final MutableState first;
    public final MutableState second;
    public final Function callback;
    public final Object source;
    public final Object option1;
    public final Object option2;
    public final Object option3;

    /**
     * For kind 0, the launcher goes into source and the three trailing Function0 values go into
     * option1 to option3, in that order.
     */
    public ProfileDialogLambda(Profile profile, boolean flag, Context context, MutableState first, MutableState second, Function0 callback, ManagedActivityResultLauncher source, Function0 option1, Function0 option2, Function0 option3) {
        this.kind = 0;
        this.target = profile;
        this.flag = flag;
        this.context = context;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.source = source;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    /**
     * For kind 1, the last mutable state goes into source. Later, option3 and source are cast to
     * State, which a MutableState satisfies.
     */
    public ProfileDialogLambda(boolean flag, CoroutineScope target, Function1 callback, Context context, MutableState first, MutableState second, MutableState option1, MutableState option2, MutableState option3, MutableState source) {
        this.kind = 1;
        this.flag = flag;
        this.target = target;
        this.callback = callback;
        this.context = context;
        this.first = first;
        this.second = second;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0 takes the override-screen branch, so a new kind needs its own
        // case.
        switch (this.kind) {
            case 0:
                return ProfilePickerSheetKt.profileItemContent((Profile) this.target, this.flag, this.context, this.first, this.second, (Function0) this.callback, (ManagedActivityResultLauncher) this.source, (Function0) this.option1, (Function0) this.option2, (Function0) this.option3, (Composer) composer, (Integer) changed);
            default:
                return ProfileOverrideScreenKt.overrideContent(this.flag, (CoroutineScope) this.target, (Function1) this.callback, this.context, this.first, this.second, (MutableState) this.option1, (MutableState) this.option2, (State) this.option3, (State) this.source, (Composer) composer, (Integer) changed);
        }
    }
}
