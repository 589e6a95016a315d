package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import androidx.compose.runtime.Composer;

import de.z_2;

import f.m_2;

import io.nekohasekai.sfa.compose.screen.settings.AppSettingsScreenKt;
import io.nekohasekai.sfa.database.Profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import p1.x_2;

import t2.y0_2;

/**
 * Three shapes reuse eight slots, and the field names fit only the kind-2 constructor. For kinds 0
 * and 1, sheet and context hold Function0 callbacks, so check that kind's constructor before
 * touching a slot.
 */
public final class ProfilesScreenLambda implements Function3 {

    // Selects which screen's function invoke calls
    public final int kind;
    public final Object sheet;
    public final Object context;
    public final y0_2 third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Builds kind 2. The scope, the Context and six y0_2 states go to the settings screen in slot
     * order.
     */
    public ProfilesScreenLambda(z_2 scope, Context context, y0_2 showCreateMenu, y0_2 mutableState2, y0_2 showDeleteProfileDialog, y0_2 mutableState3, y0_2 mutableState4, y0_2 mutableState5) {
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
                // These casts follow the kind-0 constructor: seventh holds the m_2 value and
                // eighth the Profile.
                return ProfilePickerSheetKt.pickerMenuContent((Function0) this.sheet, (m_2) this.seventh, (Profile) this.eighth, (Function0) this.context, (Function0) this.fifth, (Function0) this.sixth, this.third, (y0_2) this.fourth, (x_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                // Kind 1 also keeps the Profile in eighth, but here seventh and fourth hold
                // Function0 callbacks.
                return ProfilesCardKt.profileMenuContent((Function0) this.sheet, (Function0) this.context, (Function0) this.fifth, (Function0) this.sixth, (Profile) this.eighth, (Function0) this.seventh, (Function0) this.fourth, this.third, (x_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return AppSettingsScreenKt.settingsContent((z_2) this.sheet, (Context) this.context, this.third, (y0_2) this.fourth, (y0_2) this.fifth, (y0_2) this.sixth, (y0_2) this.seventh, (y0_2) this.eighth, (x_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    public ProfilesScreenLambda(Function0 action, m_2 privilegeHost, Profile profile, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, y0_2 mutableState, y0_2 mutableState2) {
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

    public ProfilesScreenLambda(Function0 action, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Profile profile, Function0 fifthAction, Function0 sixthAction, y0_2 mutableState) {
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
