package io.nekohasekai.sfa.compose.screen.profile;

import app.compose.lambda.k_2;

import dd.y_2;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.compose.base.BaseLambdaBlock;
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsEditContentLambda;

import l2.s1_2;

import o2.ba_2;
import o2.r2_2;
import o2.ra;
import o2.sa_2;
import o2.v0_2;
import o2.w0_2;

import p1.v1_2;
import p1.y1_2;

import app.work.o0_2;

import rd.q_2;

import t2.s2_2;

/**
 * Composable lambdas for EditProfileContentScreen.
 * Each body draws its content only when the composer says it must run; otherwise it skips to the group end.
 */
public final class ComposableSingletons$EditProfileContentScreenKt {
    /**
     * The single instance. The getters are instance methods, so callers reach the static fields
     * through INSTANCE.
     */
    public static final ComposableSingletons$EditProfileContentScreenKt INSTANCE = new ComposableSingletons$EditProfileContentScreenKt();

    /**
     * Every field here is built once, when the class initializes. Each field has its own block
     * index (6 to 15 for PrivilegeSettingsEditContentLambda, 16 to 25 for BaseLambdaBlock) and its
     * own third argument. A copied line must change both values, or two fields become alike.
     */
    private static rd.p_2 backIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(6), false, 714077366
    );
    private static rd.p_2 searchLabelLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(8), false, -2016412962
    );
    private static rd.p_2 searchPlaceholderLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(9), false, 346597053
    );
    private static rd.p_2 searchIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(10), false, -1585360228
    );
    private static rd.p_2 clearIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(11), false, 511660478
    );
    private static rd.p_2 previousIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(12), false, -648882179
    );
    private static rd.p_2 nextIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(13), false, -1692105676
    );
    private static rd.p_2 dismissIconLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(14), false, 59334292
    );
    /**
     * The q_2 fields below have bodies that take a v1_2 scope and test i against mask 17. The
     * rd.p_2 fields have bodies with no scope, and they test i against mask 3.
     */
    private static q_2 formatMenuItemLambda = new k_2(
            new BaseLambdaBlock(16), false, 707071427
    );
    private static q_2 quoteSymbolLambda = new k_2(
            new BaseLambdaBlock(17), false, 58888324
    );
    private static q_2 colonSymbolLambda = new k_2(
            new BaseLambdaBlock(18), false, -589294779
    );
    private static q_2 commaSymbolLambda = new k_2(
            new BaseLambdaBlock(19), false, -1237477882
    );
    private static q_2 openBraceSymbolLambda = new k_2(
            new BaseLambdaBlock(20), false, -1885660985
    );
    private static q_2 closeBraceSymbolLambda = new k_2(
            new BaseLambdaBlock(21), false, 1761123208
    );
    private static q_2 openBracketSymbolLambda = new k_2(
            new BaseLambdaBlock(22), false, 1112940105
    );
    private static q_2 closeBracketSymbolLambda = new k_2(
            new BaseLambdaBlock(23), false, 464757002
    );
    private static q_2 discardLabelLambda = new k_2(
            new BaseLambdaBlock(24), false, 861266035
    );
    private static q_2 cancelLabelLambda = new k_2(
            new BaseLambdaBlock(25), false, 1388660085
    );
    /**
     * The title uses block 15 and the message uses block 7, so the block numbers do not follow the
     * order of the fields.
     */
    private static rd.p_2 unsavedChangesTitleLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(15), false, -749048198
    );
    private static rd.p_2 unsavedChangesMessageLambda = new k_2(
            new PrivilegeSettingsEditContentLambda(7), false, -485351173
    );

    public static y_2 discardLabel(v1_2 scope, t2.m_2 composer, int i) {
        return discardLabelContent(scope, composer, i);
    }

    public static y_2 searchPlaceholder(t2.m_2 composer, int i) {
        return searchPlaceholderContent(composer, i);
    }

    public static y_2 backIcon(t2.m_2 composer, int i) {
        return backIconContent(composer, i);
    }

    public static y_2 colonSymbol(v1_2 scope, t2.m_2 composer, int i) {
        return colonSymbolContent(scope, composer, i);
    }

    public static y_2 unsavedChangesMessage(t2.m_2 composer, int i) {
        return unsavedChangesMessageContent(composer, i);
    }

    public static y_2 dismissIcon(t2.m_2 composer, int i) {
        return dismissIconContent(composer, i);
    }

    public static y_2 unsavedChangesTitle(t2.m_2 composer, int i) {
        return unsavedChangesTitleContent(composer, i);
    }

    public static y_2 openBraceSymbol(v1_2 scope, t2.m_2 composer, int i) {
        return openBraceSymbolContent(scope, composer, i);
    }

    public static y_2 cancelLabel(v1_2 scope, t2.m_2 composer, int i) {
        return cancelLabelContent(scope, composer, i);
    }

    public static y_2 formatMenuItem(v1_2 scope, t2.m_2 composer, int i) {
        return formatMenuItemContent(scope, composer, i);
    }

    public static y_2 closeBracketSymbol(v1_2 scope, t2.m_2 composer, int i) {
        return closeBracketSymbolContent(scope, composer, i);
    }

    public static y_2 clearIcon(t2.m_2 composer, int i) {
        return clearIconContent(composer, i);
    }

    /**
     * In bodies that take a scope, the test is (i & 17) != 16. For i = 16 it is false. For i = 0,
     * 1 or 17 it is true. Only bit 0 of i goes on as the first argument.
     */
    private static final y_2 openBracketSymbolContent(v1_2 scope, t2.m_2 composer, int i) {
        // Precondition: the composer must be a t2.q_2. Any other t2.m_2 makes this cast throw
        // ClassCastException.
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            v4.k_2 font = v4.k_2.c0;
            o0_2 textStyle = ((ra) composerImpl.j(sa_2.a)).h;
            // All seven symbol bodies share this call and differ only in the literal. Mask 131002
            // has bit 17 (131072) and bit 6 (64) clear, which matches the text style and font
            // passed here. The plain labels pass neither and use 262142.
            ba_2.b("[", null, ((v0_2) composerImpl.j(w0_2.a)).a, 0L, font, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.R();
        }
        // Both branches return y_2.a, so the result never shows which path ran.
        return y_2.a;
    }

    private static final y_2 cancelLabelContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            // This is the app's own R.string.cancel. The mask 262142 goes with every optional
            // argument left at null or zero.
            ba_2.b(s1_2.A(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 closeBraceSymbolContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            v4.k_2 font = v4.k_2.c0;
            o0_2 textStyle = ((ra) composerImpl.j(sa_2.a)).h;
            ba_2.b("}", null, ((v0_2) composerImpl.j(w0_2.a)).a, 0L, font, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * In bodies without a scope, the test is (i & 3) != 2. For i = 2 it is false. For i = 0, 1 or
     * 3 it is true.
     */
    private static final y_2 searchPlaceholderContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.search_placeholder), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 closeBracketSymbolContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            v4.k_2 font = v4.k_2.c0;
            o0_2 textStyle = ((ra) composerImpl.j(sa_2.a)).h;
            ba_2.b("]", null, ((v0_2) composerImpl.j(w0_2.a)).a, 0L, font, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 clearIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // This icon (l2.d_2.u()) is the same one the dismiss body uses. Flags 384 go with the
            // modifier built with 18. Mask 8 leaves the tint at 0L.
            r2_2.b(l2.d_2.u(), s1_2.A(composerImpl, R.string.clear), y1_2.k(h3.o_2.a, 18), 0L, composerImpl, 384, 8);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 quoteSymbolContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            v4.k_2 font = v4.k_2.c0;
            o0_2 textStyle = ((ra) composerImpl.j(sa_2.a)).h;
            ba_2.b("\"", null, ((v0_2) composerImpl.j(w0_2.a)).a, 0L, font, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 dismissIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            u3.g_2 icon = l2.d_2.u();
            String description = s1_2.A(composerImpl, R.string.dismiss);
            // The tint comes from field z of the color scheme. The next and previous icons use
            // field a instead.
            long tint = ((v0_2) composerImpl.j(w0_2.a)).z;
            // Mask 0, because both the modifier (built with 20) and the tint are passed. The flags
            // 384 match clearIcon, which also passes a modifier.
            r2_2.b(icon, description, y1_2.k(h3.o_2.a, 20), tint, composerImpl, 384, 0);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 formatMenuItemContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            u3.g_2 icon = l2.h_2.s();
            h3.o_2 modifier = h3.o_2.a;
            h3.r_2 iconModifier = y1_2.k(modifier, 18);
            s2_2 colorSchemeLocal = w0_2.a;
            // The flags 432 equal 384 + 48. A modifier is passed and the description is null.
            // searchIcon has a null description and no modifier, and uses 48 alone.
            r2_2.b(icon, null, iconModifier, ((v0_2) composerImpl.j(colorSchemeLocal)).a, composerImpl, 432, 0);
            // This call, built with 4, sits between the icon and the label. Keep the order icon,
            // this call, label.
            p1.b_2.g(y1_2.o(modifier, 4), composerImpl);
            String label = s1_2.A(composerImpl, R.string.menu_format);
            o0_2 textStyle = ((ra) composerImpl.j(sa_2.a)).m;
            // 131066 = 262142 − 131076. Bit 17 is clear for the passed text style, which is field
            // m here, while the symbols use h. Bit 2 is clear for the passed color.
            ba_2.b(label, null, ((v0_2) composerImpl.j(colorSchemeLocal)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 backIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // Mask 12 = 4 + 8: the modifier (null) and the tint (0L) both keep their defaults.
            r2_2.b(ff.d_2.j(), s1_2.A(composerImpl, R.string.content_description_back), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 discardLabelContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            // This differs from the cancel label only in the color, field w, and in the mask:
            // 262138 = 262142 − 4 clears bit 2 for that color.
            ba_2.b(s1_2.A(composerImpl, R.string.discard), null, ((v0_2) composerImpl.j(w0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 commaSymbolContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            v4.k_2 font = v4.k_2.c0;
            o0_2 textStyle = ((ra) composerImpl.j(sa_2.a)).h;
            ba_2.b(",", null, ((v0_2) composerImpl.j(w0_2.a)).a, 0L, font, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 searchIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // The description is null, so the flags are 48. Mask 4 goes with a tint (field s)
            // passed and no modifier.
            r2_2.b(l2.w0_2.v(), null, null, ((v0_2) composerImpl.j(w0_2.a)).s, composerImpl, 48, 4);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 nextIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // Mask 4: the modifier is null, and a tint from field a is passed. The previous icon
            // uses the same shape.
            r2_2.b(l2.g_2.d(), s1_2.A(composerImpl, R.string.next), null, ((v0_2) composerImpl.j(w0_2.a)).a, composerImpl, 0, 4);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 openBraceSymbolContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            v4.k_2 font = v4.k_2.c0;
            o0_2 textStyle = ((ra) composerImpl.j(sa_2.a)).h;
            ba_2.b("{", null, ((v0_2) composerImpl.j(w0_2.a)).a, 0L, font, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 searchLabelContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.search), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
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

    private static final y_2 colonSymbolContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            v4.k_2 font = v4.k_2.c0;
            o0_2 textStyle = ((ra) composerImpl.j(sa_2.a)).h;
            ba_2.b(":", null, ((v0_2) composerImpl.j(w0_2.a)).a, 0L, font, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 previousIconContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            r2_2.b(l2.d_2.d(), s1_2.A(composerImpl, R.string.previous), null, ((v0_2) composerImpl.j(w0_2.a)).a, composerImpl, 0, 4);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 unsavedChangesTitleContent(t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.unsaved_changes), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public static y_2 previousIcon(t2.m_2 composer, int i) {
        return previousIconContent(composer, i);
    }

    public static y_2 commaSymbol(v1_2 scope, t2.m_2 composer, int i) {
        return commaSymbolContent(scope, composer, i);
    }

    public static y_2 nextIcon(t2.m_2 composer, int i) {
        return nextIconContent(composer, i);
    }

    public static y_2 closeBraceSymbol(v1_2 scope, t2.m_2 composer, int i) {
        return closeBraceSymbolContent(scope, composer, i);
    }

    public static y_2 quoteSymbol(v1_2 scope, t2.m_2 composer, int i) {
        return quoteSymbolContent(scope, composer, i);
    }

    public static y_2 searchLabel(t2.m_2 composer, int i) {
        return searchLabelContent(composer, i);
    }

    public static y_2 searchIcon(t2.m_2 composer, int i) {
        return searchIconContent(composer, i);
    }

    public static y_2 openBracketSymbol(v1_2 scope, t2.m_2 composer, int i) {
        return openBracketSymbolContent(scope, composer, i);
    }

    public final q_2 getCommaSymbolLambda() { return commaSymbolLambda; }
    public final rd.p_2 getSearchIconLambda() { return searchIconLambda; }
    public final rd.p_2 getNextIconLambda() { return nextIconLambda; }
    public final q_2 getOpenBraceSymbolLambda() { return openBraceSymbolLambda; }
    public final rd.p_2 getSearchLabelLambda() { return searchLabelLambda; }
    public final rd.p_2 getUnsavedChangesMessageLambda() { return unsavedChangesMessageLambda; }
    public final q_2 getColonSymbolLambda() { return colonSymbolLambda; }
    public final rd.p_2 getPreviousIconLambda() { return previousIconLambda; }
    public final rd.p_2 getUnsavedChangesTitleLambda() { return unsavedChangesTitleLambda; }
    public final q_2 getOpenBracketSymbolLambda() { return openBracketSymbolLambda; }
    public final q_2 getCancelLabelLambda() { return cancelLabelLambda; }
    public final q_2 getCloseBraceSymbolLambda() { return closeBraceSymbolLambda; }
    public final rd.p_2 getSearchPlaceholderLambda() { return searchPlaceholderLambda; }
    public final q_2 getCloseBracketSymbolLambda() { return closeBracketSymbolLambda; }
    public final rd.p_2 getClearIconLambda() { return clearIconLambda; }
    public final q_2 getQuoteSymbolLambda() { return quoteSymbolLambda; }
    public final rd.p_2 getDismissIconLambda() { return dismissIconLambda; }
    public final q_2 getFormatMenuItemLambda() { return formatMenuItemLambda; }
    public final rd.p_2 getBackIconLambda() { return backIconLambda; }
    public final q_2 getDiscardLabelLambda() { return discardLabelLambda; }
}
