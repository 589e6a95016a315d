package io.nekohasekai.sfa.compose.screen.profile;

import app.compose.lambda.k_2;

import dd.y_2;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.compose.base.BaseLambdaBlock;
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsEditContentLambda;

import l2.s1_2;

import o2.ba_2;
import o2.r2_2;
import o2.v0_2;
import o2.w0_2;

import p1.v1_2;

import rd.q_2;

/**
 * Composable lambdas for EditProfileScreen.
 * Each body draws its content only when the composer says it must run; otherwise it skips to the group end.
 */
public final class ComposableSingletons$EditProfileScreenKt {
    /**
     * The single instance. The getters are instance methods over static fields.
     */
    public static final ComposableSingletons$EditProfileScreenKt INSTANCE = new ComposableSingletons$EditProfileScreenKt();

    /**
     * Built once at class init. BaseLambdaBlock takes 26 and 27 here and
     * PrivilegeSettingsEditContentLambda takes 16 to 22. No index repeats, and each field has its
     * own third argument.
     */
    private static q_2 discardLabelLambda = new k_2(
            new BaseLambdaBlock(26), false, -2104591451
    );

    private static q_2 cancelLabelLambda = new k_2(
            new BaseLambdaBlock(27), false, -2112590425
    );

    private static rd.p_2 unsavedChangesTitleLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(16), false, 1875064620
    );

    private static rd.p_2 unsavedChangesMessageLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(17), false, -276418515
    );

    private static rd.p_2 editProfileTitleLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(18), false, -1314261888
    );

    private static rd.p_2 backIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(19), false, -846562016
    );

    private static rd.p_2 profileNameLabelLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(20), false, -1384769725
    );

    private static rd.p_2 profileUrlLabelLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(21), false, -1949252216
    );

    private static rd.p_2 autoUpdateIntervalLabelLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(22), false, 1957975216
    );

    public static y_2 cancelLabel(v1_2 scope, t2.m_2 composer, int i) {
        return cancelLabelContent(scope, composer, i);
    }

    public static y_2 unsavedChangesTitle(t2.m_2 composer, int i) {
        return unsavedChangesTitleContent(composer, i);
    }

    public static y_2 profileNameLabel(t2.m_2 composer, int i) {
        return profileNameLabelContent(composer, i);
    }

    public static y_2 profileUrlLabel(t2.m_2 composer, int i) {
        return profileUrlLabelContent(composer, i);
    }

    public static y_2 backIcon(t2.m_2 composer, int i) {
        return backIconContent(composer, i);
    }

    public static y_2 discardLabel(v1_2 scope, t2.m_2 composer, int i) {
        return discardLabelContent(scope, composer, i);
    }

    public static y_2 unsavedChangesMessage(t2.m_2 composer, int i) {
        return unsavedChangesMessageContent(composer, i);
    }

    public static y_2 editProfileTitle(t2.m_2 composer, int i) {
        return editProfileTitleContent(composer, i);
    }

    public static y_2 autoUpdateIntervalLabel(t2.m_2 composer, int i) {
        return autoUpdateIntervalLabelContent(composer, i);
    }

    private static final y_2 unsavedChangesTitleContent(t2.m_2 composer, int i) {
        // Precondition: the composer must be a t2.q_2, or this cast throws ClassCastException.
        t2.q_2 composerImpl = (t2.q_2) composer;
        // (i & 3) != 2 is false only when bit 1 is set and bit 0 is clear, as with i = 2. For i =
        // 3 or i = 0 the body runs.
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.unsaved_changes), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        // Both branches return y_2.a.
        return y_2.a;
    }

    private static final y_2 autoUpdateIntervalLabelContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.profile_auto_update_interval), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 editProfileTitleContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.title_edit_profile), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 profileNameLabelContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.profile_name), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 profileUrlLabelContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.profile_url), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 discardLabelContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        // For bodies that take a scope the mask is 17: i = 16 skips the body, and i = 17 runs it.
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            // The color is field w of the color scheme. Mask 262138 is 262142 − 4, with bit 2
            // clear for that color.
            ba_2.b(s1_2.A(composerImpl, R.string.discard), null, ((v0_2) composerImpl.j(w0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 cancelLabelContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            // This reads the platform string android.R.string.cancel, not the app's
            // R.string.cancel. Changing it changes which resource supplies the text.
            ba_2.b(s1_2.A(composerImpl, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 unsavedChangesMessageContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.unsaved_changes_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 backIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // Mask 12 = 4 + 8: the modifier and the tint are both left at their defaults.
            r2_2.b(ff.d_2.j(), s1_2.A(composerImpl, R.string.content_description_back), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public final rd.p_2 getEditProfileTitleLambda() { return editProfileTitleLambda; }
    public final rd.p_2 getProfileNameLabelLambda() { return profileNameLabelLambda; }
    public final rd.p_2 getProfileUrlLabelLambda() { return profileUrlLabelLambda; }
    public final q_2 getDiscardLabelLambda() { return discardLabelLambda; }
    public final q_2 getCancelLabelLambda() { return cancelLabelLambda; }
    public final rd.p_2 getUnsavedChangesMessageLambda() { return unsavedChangesMessageLambda; }
    public final rd.p_2 getBackIconLambda() { return backIconLambda; }
    public final rd.p_2 getUnsavedChangesTitleLambda() { return unsavedChangesTitleLambda; }
    public final rd.p_2 getAutoUpdateIntervalLabelLambda() { return autoUpdateIntervalLabelLambda; }
}
