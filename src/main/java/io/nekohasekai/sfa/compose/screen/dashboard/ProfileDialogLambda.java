package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import f.m_2;

import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;
import io.nekohasekai.sfa.database.Profile;

import t2.r2_2;

/**
 * One class backs two composable lambdas. The kind field picks which body runs, and fields are
 * typed as Object so that both constructor shapes fit the same slots.
 */
public final class ProfileDialogLambda implements rd.p_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Context context;
    public final t2.y0_2 first;
    public final t2.y0_2 second;
    public final dd.d_2 callback;
    public final Object source;
    public final Object option1;
    public final Object option2;
    public final Object option3;

    /**
     * Sets kind 0. The target must be a Profile and the callback and options must be rd.a_2,
     * because invoke casts them back to those types.
     */
    public ProfileDialogLambda(Profile profile, boolean flag, Context context, t2.y0_2 first, t2.y0_2 second, rd.a_2 callback, m_2 source, rd.a_2 option1, rd.a_2 option2, rd.a_2 option3) {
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
     * Sets kind 1. Here the target is a de.z_2 and the callback an rd.l_2, so invoke must not
     * treat this instance as kind 0.
     */
    public ProfileDialogLambda(boolean flag, de.z_2 target, rd.l_2 callback, Context context, t2.y0_2 first, t2.y0_2 second, t2.y0_2 option1, t2.y0_2 option2, t2.y0_2 option3, t2.y0_2 source) {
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
        switch (this.kind) {
            case 0:
                // These casts are only valid for objects built by the Profile constructor. A
                // mismatched kind fails with ClassCastException.
                return ProfilePickerSheetKt.profileItemContent((Profile) this.target, this.flag, this.context, this.first, this.second, (rd.a_2) this.callback, (m_2) this.source, (rd.a_2) this.option1, (rd.a_2) this.option2, (rd.a_2) this.option3, (t2.m_2) composer, (Integer) changed);
            default:
                // Every kind other than 0 lands here.
                return ProfileOverrideScreenKt.overrideContent(this.flag, (de.z_2) this.target, (rd.l_2) this.callback, this.context, this.first, this.second, (t2.y0_2) this.option1, (t2.y0_2) this.option2, (r2_2) this.option3, (r2_2) this.source, (t2.m_2) composer, (Integer) changed);
        }
    }
}
