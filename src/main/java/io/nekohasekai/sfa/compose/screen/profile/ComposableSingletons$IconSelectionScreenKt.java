package io.nekohasekai.sfa.compose.screen.profile;

import app.compose.lambda.k_2;

import dd.y_2;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.compose.base.BaseLambdaBlock;
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsEditContentLambda;

import l2.p0_2;
import l2.s1_2;
import l2.w0_2;

import o2.ba_2;
import o2.r2_2;

import p1.v1_2;
import p1.y1_2;

import rd.q_2;

/**
 * Composable lambdas for IconSelectionScreen.
 * Each body draws its content only when the composer says it must run; otherwise it skips to the group end.
 */
public final class ComposableSingletons$IconSelectionScreenKt {
    /**
     * The single instance. The getters are instance methods over static fields.
     */
    public static final ComposableSingletons$IconSelectionScreenKt INSTANCE = new ComposableSingletons$IconSelectionScreenKt();

    /**
     * Built once at class init. PrivilegeSettingsEditContentLambda takes 23 to 29,
     * ProfileLambdaBlock takes 0 to 3, and BaseLambdaBlock takes 29. Each index is counted within
     * its own block class, so 29 appears twice without clashing.
     */
    private static rd.p_2 selectIconTitleLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(23), false, -1788134859
    );

    private static rd.p_2 backIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(27), false, -1845281387
    );

    private static rd.p_2 searchPlaceholderLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(28), false, 225616280
    );

    private static rd.p_2 searchIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(29), false, 1663669145
    );

    private static rd.p_2 clearSearchIconLambda = new k_2(
            new ProfileLambdaBlock(0), false, -1987117357
    );

    private static rd.p_2 categoriesLabelLambda = new k_2(
            new ProfileLambdaBlock(1), false, 2017462563
    );

    private static rd.p_2 categoriesIconLambda = new k_2(
            new ProfileLambdaBlock(2), false, 150799425
    );

    private static rd.p_2 allIconsLabelLambda = new k_2(
            new ProfileLambdaBlock(3), false, 1122797594
    );

    /**
     * Block 24 belongs to optionIcon while selectIconTitle has 23, so the indices do not follow
     * the order of the fields.
     */
    private static rd.p_2 optionIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(24), false, -1739115592
    );

    private static rd.p_2 defaultTextLabelLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(25), false, -146818597
    );

    private static rd.p_2 defaultTextIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(26), false, 645243998
    );

    private static q_2 backToCategoriesLambda = new k_2(
            new BaseLambdaBlock(29), false, 1515234240
    );

    public static y_2 clearSearchIcon(t2.m_2 composer, int i) {
        return clearSearchIconContent(composer, i);
    }

    public static y_2 allIconsLabel(t2.m_2 composer, int i) {
        return allIconsLabelContent(composer, i);
    }

    public static y_2 selectIconTitle(t2.m_2 composer, int i) {
        return selectIconTitleContent(composer, i);
    }

    public static y_2 searchPlaceholder(t2.m_2 composer, int i) {
        return searchPlaceholderContent(composer, i);
    }

    public static y_2 searchIcon(t2.m_2 composer, int i) {
        return searchIconContent(composer, i);
    }

    public static y_2 optionIcon(t2.m_2 composer, int i) {
        return optionIconContent(composer, i);
    }

    public static y_2 defaultTextLabel(t2.m_2 composer, int i) {
        return defaultTextLabelContent(composer, i);
    }

    public static y_2 defaultTextIcon(t2.m_2 composer, int i) {
        return defaultTextIconContent(composer, i);
    }

    public static y_2 categoriesIcon(t2.m_2 composer, int i) {
        return categoriesIconContent(composer, i);
    }

    public static y_2 categoriesLabel(t2.m_2 composer, int i) {
        return categoriesLabelContent(composer, i);
    }

    public static y_2 backToCategories(v1_2 scope, t2.m_2 composer, int i) {
        return backToCategoriesContent(scope, composer, i);
    }

    public static y_2 backIcon(t2.m_2 composer, int i) {
        return backIconContent(composer, i);
    }

    private static final y_2 allIconsLabelContent(t2.m_2 composer, int i) {
        // Precondition: the composer must be a t2.q_2, or this cast throws ClassCastException.
        t2.q_2 composerImpl = (t2.q_2) composer;
        // (i & 3) != 2 is false for i = 2 and true for i = 0, 1 or 3.
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.all_icons), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        // Both branches return y_2.a.
        return y_2.a;
    }

    private static final y_2 categoriesIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // This matches optionIcon exactly: same icon, modifier built with 16, flags 432 = 384
            // + 48 for the passed modifier and the null description, and mask 8 for the default
            // tint.
            r2_2.b(l2.f_2.t(), null, y1_2.k(h3.o_2.a, 16), 0L, composerImpl, 432, 8);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 backToCategoriesContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        // With mask 17, i = 16 skips the body and i = 17 runs it.
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            u3.g_2 icon = ff.d_2.j();
            h3.o_2 modifier = h3.o_2.a;
            // The modifier here is built with 20, while the other icons in this class use 16.
            r2_2.b(icon, null, y1_2.k(modifier, 20), 0L, composerImpl, 432, 8);
            // This call, built with 4, sits between the icon and the label. Keep that order.
            p1.b_2.g(y1_2.o(modifier, 4), composerImpl);
            ba_2.b(s1_2.A(composerImpl, R.string.back_to_categories), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 searchIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // Here w0_2 is l2.w0_2 from the imports, not the color scheme local. A description is
            // passed, so the flags are 0 and mask 12 leaves both the modifier and the tint at
            // their defaults.
            r2_2.b(w0_2.v(), s1_2.A(composerImpl, R.string.search), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 categoriesLabelContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.categories), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 searchPlaceholderContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.search_icons_placeholder), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 defaultTextIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // A different icon (p0_2.q()) with the same modifier, flags and mask as
            // categoriesIcon.
            r2_2.b(p0_2.q(), null, y1_2.k(h3.o_2.a, 16), 0L, composerImpl, 432, 8);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 defaultTextLabelContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.default_text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 optionIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            r2_2.b(l2.f_2.t(), null, y1_2.k(h3.o_2.a, 16), 0L, composerImpl, 432, 8);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 selectIconTitleContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.select_icon), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 backIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            r2_2.b(ff.d_2.j(), s1_2.A(composerImpl, R.string.content_description_back), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 clearSearchIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // The icon is l2.b_2.w() with its own description. Mask 12 leaves the modifier and the
            // tint at their defaults.
            r2_2.b(l2.b_2.w(), s1_2.A(composerImpl, R.string.content_description_clear_search), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public final rd.p_2 getDefaultTextLabelLambda() { return defaultTextLabelLambda; }
    public final rd.p_2 getOptionIconLambda() { return optionIconLambda; }
    public final rd.p_2 getSelectIconTitleLambda() { return selectIconTitleLambda; }
    public final rd.p_2 getBackIconLambda() { return backIconLambda; }
    public final rd.p_2 getClearSearchIconLambda() { return clearSearchIconLambda; }
    public final rd.p_2 getAllIconsLabelLambda() { return allIconsLabelLambda; }
    public final rd.p_2 getCategoriesIconLambda() { return categoriesIconLambda; }
    public final q_2 getBackToCategoriesLambda() { return backToCategoriesLambda; }
    public final rd.p_2 getSearchIconLambda() { return searchIconLambda; }
    public final rd.p_2 getCategoriesLabelLambda() { return categoriesLabelLambda; }
    public final rd.p_2 getSearchPlaceholderLambda() { return searchPlaceholderLambda; }
    public final rd.p_2 getDefaultTextIconLambda() { return defaultTextIconLambda; }
}
