/*
 * Packs the arguments for one of three ColumnScope content functions into eight shared slots and,
 * when invoked with (ColumnScope, Composer, Integer flags), casts them back according to kind.
 * Kind 0 builds the profile picker menu, kind 1 the profiles card menu and kind 2 the app settings
 * content. Each constructor sets its own kind and places its arguments in slots that do not follow
 * parameter order, so each case's casts depend on how its constructor filled the slots.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.compose.ManagedActivityResultLauncher;

import io.nekohasekai.sfa.compose.screen.settings.AppSettingsScreenKt;
import io.nekohasekai.sfa.database.Profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.MutableState;

public final class ProfilesScreenLambda implements Function3 {

    // Selects which screen's function invoke calls
    public final int kind;
    /**
     * Slots change type with kind: sheet holds a Function0 or a CoroutineScope, context a
     * Function0 or a Context, seventh a launcher, Function0 or MutableState, and eighth a Profile
     * or MutableState.
     */
    public final Object sheet;
    public final Object context;
    /**
     * third is the only slot typed as MutableState, so every kind passes it through without a
     * cast.
     */
    public final MutableState third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Builds kind 2. The scope, the Context and six MutableState states go to the settings screen in slot
     * order.
     */
    public ProfilesScreenLambda(CoroutineScope scope, Context context, MutableState showCreateMenu, MutableState mutableState2, MutableState showDeleteProfileDialog, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 2;
        this.sheet = scope;
        this.context = context;
        this.third = showCreateMenu;
        this.fourth = mutableState2;
        this.fifth = showDeleteProfileDialog;
        this.sixth = mutableState3;
        this.seventh = mutableState4;
        this.eighth = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // These casts follow the kind-0 constructor: seventh holds the ManagedActivityResultLauncher value and
                // eighth the Profile.
                return ProfilePickerSheetKt.pickerMenuContent((Function0) this.sheet, (ManagedActivityResultLauncher) this.seventh, (Profile) this.eighth, (Function0) this.context, (Function0) this.fifth, (Function0) this.sixth, this.third, (MutableState) this.fourth, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                // Kind 1 reorders the slots: eighth supplies the Profile in fifth position,
                // followed by the callbacks from seventh and fourth.
                return ProfilesCardKt.profileMenuContent((Function0) this.sheet, (Function0) this.context, (Function0) this.fifth, (Function0) this.sixth, (Profile) this.eighth, (Function0) this.seventh, (Function0) this.fourth, this.third, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // sheet and context are cast to CoroutineScope and Context here, which succeeds
                // only when the kind-2 constructor built the object.
                return AppSettingsScreenKt.settingsContent((CoroutineScope) this.sheet, (Context) this.context, this.third, (MutableState) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.seventh, (MutableState) this.eighth, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Kind 0 constructor: the launcher and profile go to seventh and eighth, the remaining
     * callbacks to context, fifth and sixth, and the two states to third and fourth.
     */
    public ProfilesScreenLambda(Function0 action, ManagedActivityResultLauncher privilegeHost, Profile profile, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.sheet = action;
        this.seventh = privilegeHost;
        this.eighth = profile;
        this.context = secondAction;
        this.fifth = thirdAction;
        this.sixth = fourthAction;
        this.third = mutableState;
        this.fourth = mutableState2;
    }

    /**
     * Kind 1 constructor: the profile lands in eighth, and the fifth and sixth actions land in
     * seventh and fourth, which case 1 reads back in that arrangement.
     */
    public ProfilesScreenLambda(Function0 action, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Profile profile, Function0 fifthAction, Function0 sixthAction, MutableState mutableState) {
        this.kind = 1;
        this.sheet = action;
        this.context = secondAction;
        this.fifth = thirdAction;
        this.sixth = fourthAction;
        this.eighth = profile;
        this.seventh = fifthAction;
        this.fourth = sixthAction;
        this.third = mutableState;
    }
}
