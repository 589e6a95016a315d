/*
 * Holds twenty static composable lambdas for the profile content editor. They cover a back icon,
 * the search label, placeholder and icon, a clear icon, previous and next arrows, a dismiss icon,
 * a format menu item, seven JSON punctuation keys, and the unsaved-changes dialog's title,
 * message, discard and cancel items. Each field wraps a block object in a ComposableLambdaImpl
 * with its own key; the field is built once when the class loads and handed out by a getter. The
 * public static methods forward to private bodies, and every body tests the changed bits, then
 * either emits its icon or text or skips the group. Bodies keep no state of their own and read the
 * color scheme and typography from composition locals each time they run.
 */
package io.nekohasekai.sfa.compose.screen.profile;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.CodeKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import io.nekohasekai.sfa.bridge.LayoutBridge;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.compose.base.BaseLambdaBlock;
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsEditContentLambda;

/**
 * Composable lambdas for EditProfileContentScreen.
 * Each body draws its content only when the composer says it must run; otherwise it skips to the group end.
 */
public final class ComposableSingletons$EditProfileContentScreenKt {
    /**
     * Single shared instance; the getters are instance methods, so callers reach the lambda fields
     * through it rather than through the static fields directly.
     */
    public static final ComposableSingletons$EditProfileContentScreenKt INSTANCE = new ComposableSingletons$EditProfileContentScreenKt();

    /**
     * The first argument is a fixed key and the second, false, builds the lambda untracked. The
     * keys of all twenty fields differ, which keeps each lambda's composition identity separate; a
     * new field needs a key not already used here.
     */
    private static Function2 backIconLambda = new ComposableLambdaImpl(714077366, false, new PrivilegeSettingsEditContentLambda(6));
    private static Function2 searchLabelLambda = new ComposableLambdaImpl(-2016412962, false, new PrivilegeSettingsEditContentLambda(8));
    private static Function2 searchPlaceholderLambda = new ComposableLambdaImpl(346597053, false, new PrivilegeSettingsEditContentLambda(9));
    private static Function2 searchIconLambda = new ComposableLambdaImpl(-1585360228, false, new PrivilegeSettingsEditContentLambda(10));
    private static Function2 clearIconLambda = new ComposableLambdaImpl(511660478, false, new PrivilegeSettingsEditContentLambda(11));
    private static Function2 previousIconLambda = new ComposableLambdaImpl(-648882179, false, new PrivilegeSettingsEditContentLambda(12));
    private static Function2 nextIconLambda = new ComposableLambdaImpl(-1692105676, false, new PrivilegeSettingsEditContentLambda(13));
    /**
     * Dismiss icon for the error-tinted banner body below. It is built like the other icon fields,
     * and only the block index differs.
     */
    private static Function2 dismissIconLambda = new ComposableLambdaImpl(59334292, false, new PrivilegeSettingsEditContentLambda(14));
    /**
     * The Function3 fields below have bodies that take a RowScope scope and test i against mask 17. The
     * Function2 fields have bodies with no scope, and they test i against mask 3.
     */
    private static Function3 formatMenuItemLambda = new ComposableLambdaImpl(707071427, false, new BaseLambdaBlock(16));
    private static Function3 quoteSymbolLambda = new ComposableLambdaImpl(58888324, false, new BaseLambdaBlock(17));
    private static Function3 colonSymbolLambda = new ComposableLambdaImpl(-589294779, false, new BaseLambdaBlock(18));
    private static Function3 commaSymbolLambda = new ComposableLambdaImpl(-1237477882, false, new BaseLambdaBlock(19));
    private static Function3 openBraceSymbolLambda = new ComposableLambdaImpl(-1885660985, false, new BaseLambdaBlock(20));
    private static Function3 closeBraceSymbolLambda = new ComposableLambdaImpl(1761123208, false, new BaseLambdaBlock(21));
    private static Function3 openBracketSymbolLambda = new ComposableLambdaImpl(1112940105, false, new BaseLambdaBlock(22));
    private static Function3 closeBracketSymbolLambda = new ComposableLambdaImpl(464757002, false, new BaseLambdaBlock(23));
    private static Function3 discardLabelLambda = new ComposableLambdaImpl(861266035, false, new BaseLambdaBlock(24));
    private static Function3 cancelLabelLambda = new ComposableLambdaImpl(1388660085, false, new BaseLambdaBlock(25));
    /**
     * The message uses index 7 and the title uses 15, so the indexes do not follow field order;
     * match a field to its block by index, not by position.
     */
    private static Function2 unsavedChangesTitleLambda = new ComposableLambdaImpl(-749048198, false, new PrivilegeSettingsEditContentLambda(15));
    private static Function2 unsavedChangesMessageLambda = new ComposableLambdaImpl(-485351173, false, new PrivilegeSettingsEditContentLambda(7));

    /**
     * Each public entry takes the same arguments as its private body and passes them through
     * unchanged, so it behaves exactly as that body does and returns its Unit.
     */
    public static Unit discardLabel(RowScope scope, Composer composer, int i) {
        return discardLabelContent(scope, composer, i);
    }

    /**
     * The placeholder entry has no scope, matching the Function2 field it backs.
     */
    public static Unit searchPlaceholder(Composer composer, int i) {
        return searchPlaceholderContent(composer, i);
    }

    public static Unit backIcon(Composer composer, int i) {
        return backIconContent(composer, i);
    }

    public static Unit colonSymbol(RowScope scope, Composer composer, int i) {
        return colonSymbolContent(scope, composer, i);
    }

    public static Unit unsavedChangesMessage(Composer composer, int i) {
        return unsavedChangesMessageContent(composer, i);
    }

    public static Unit dismissIcon(Composer composer, int i) {
        return dismissIconContent(composer, i);
    }

    public static Unit unsavedChangesTitle(Composer composer, int i) {
        return unsavedChangesTitleContent(composer, i);
    }

    public static Unit openBraceSymbol(RowScope scope, Composer composer, int i) {
        return openBraceSymbolContent(scope, composer, i);
    }

    public static Unit cancelLabel(RowScope scope, Composer composer, int i) {
        return cancelLabelContent(scope, composer, i);
    }

    public static Unit formatMenuItem(RowScope scope, Composer composer, int i) {
        return formatMenuItemContent(scope, composer, i);
    }

    public static Unit closeBracketSymbol(RowScope scope, Composer composer, int i) {
        return closeBracketSymbolContent(scope, composer, i);
    }

    public static Unit clearIcon(Composer composer, int i) {
        return clearIconContent(composer, i);
    }

    /**
     * Draws a single "[" in semi-bold titleMedium type tinted with the theme's primary color, and
     * does not read the scope. For example, i = 16 gives (16 & 17) == 16, so the first argument is
     * false and the composer decides. i = 17 gives 17, so the first argument is true and the text
     * is drawn.
     */
    private static final Unit openBracketSymbolContent(RowScope scope, Composer composer, int i) {
        // Precondition: the composer must be a t2.Function3. Any other Composer makes this cast throw
        // ClassCastException.
        Composer composerImpl = composer;
        // Bit 0 of i is handed on as the second argument, next to the masked change test.
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            // Typography and color scheme are read with consume, so a theme change reaches this
            // text the next time the body runs.
            FontWeight font = FontWeight.Companion.getSemiBold();
            TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            // All seven punctuation bodies share this call and differ only in the string. They
            // pass 1572870 and 131002 where the plain labels pass 0 and 262142.
            Material3Bridge.text("[", null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, font, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            // The skip path emits nothing new and leaves the group's earlier output in place.
            composerImpl.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE, so the result never shows which path ran.
        return Unit.INSTANCE;
    }

    /**
     * Cancel text from R.string.cancel with no color or style overrides; the RowScope is not read.
     */
    private static final Unit cancelLabelContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            // Plain label call: no color, weight or style is passed, so every styling slot keeps
            // its default.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as the bracket body but draws "}".
     */
    private static final Unit closeBraceSymbolContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            FontWeight font = FontWeight.Companion.getSemiBold();
            TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            Material3Bridge.text("}", null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, font, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is a Function2 body, so it tests mask 3. For example, i = 2 gives (2 & 3) == 2 and
     * defers to the composer, while i = 0 or i = 3 makes the first argument true.
     */
    private static final Unit searchPlaceholderContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // Placeholder text comes from R.string.search_placeholder, which is a different
            // resource from the search label's R.string.search.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.search_placeholder, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws "]" with the same weight, style and color as the other punctuation keys.
     */
    private static final Unit closeBracketSymbolContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            FontWeight font = FontWeight.Companion.getSemiBold();
            TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            Material3Bridge.text("]", null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, font, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Close glyph at size 18, described by R.string.clear and left untinted.
     */
    private static final Unit clearIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // This icon (CloseKt.getClose(Icons.Filled.INSTANCE)) is the same one the dismiss body uses. Flags 384 go with the
            // modifier built with 18. Mask 8 leaves the tint at 0L.
            Material3Bridge.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.clear, composerImpl, 0), LayoutBridge.size(Modifier.Companion, 18), 0L, composerImpl, 384, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a double quote; the Java literal "\"" is one character long.
     */
    private static final Unit quoteSymbolContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            FontWeight font = FontWeight.Companion.getSemiBold();
            TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            Material3Bridge.text("\"", null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, font, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Close glyph at size 20 tinted with onErrorContainer. Unlike the clear icon, it passes a
     * tint, so its last argument is 0 rather than 8.
     */
    private static final Unit dismissIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            ImageVector icon = CloseKt.getClose(Icons.Filled.INSTANCE);
            String description = StringResources_androidKt.stringResource(R.string.dismiss, composerImpl, 0);
            // The tint is read from the color scheme on each run of the body, so it follows theme
            // changes.
            long tint = Material3Bridge.getOnErrorContainer((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
            Material3Bridge.icon(icon, description, LayoutBridge.size(Modifier.Companion, 20), tint, composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays three children into the caller's row: an 18-size code icon, a 4-wide spacer, and the
     * R.string.menu_format label. The icon and label both take the primary color, and the label
     * uses labelLarge.
     */
    private static final Unit formatMenuItemContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            ImageVector icon = CodeKt.getCode(Icons.Filled.INSTANCE);
            // One Modifier.Companion serves as the base for both the icon size and the spacer
            // width.
            Modifier.Companion modifier = Modifier.Companion;
            Modifier iconModifier = LayoutBridge.size(modifier, 18);
            // The icon gets no description, because the label beside it carries the text; its
            // flags are 432 against the 384 of the described icons above.
            Material3Bridge.icon(icon, null, iconModifier, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl, 432, 0);
            SpacerKt.Spacer(LayoutBridge.width(modifier, 4), composerImpl, 0);
            String label = StringResources_androidKt.stringResource(R.string.menu_format, composerImpl, 0);
            TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            // The label passes a color and a style but no weight, so its last argument is 131066
            // rather than the punctuation keys' 131002.
            Material3Bridge.text(label, null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Auto-mirrored back arrow described by R.string.content_description_back. Mask 12 leaves both
     * modifier and tint at their defaults.
     */
    private static final Unit backIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_back, composerImpl, 0), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Discard text in the theme's error color. Apart from the color, it differs from the plain
     * labels only in its last argument, 262138 instead of 262142.
     */
    private static final Unit discardLabelContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.discard, composerImpl, 0), null, Material3Bridge.getError((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws "," with the shared punctuation styling.
     */
    private static final Unit commaSymbolContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            FontWeight font = FontWeight.Companion.getSemiBold();
            TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            Material3Bridge.text(",", null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, font, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Search glyph with no description, tinted onSurfaceVariant. It passes flags 48 and mask 4,
     * keeping a default modifier but a set tint.
     */
    private static final Unit searchIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, Material3Bridge.getOnSurfaceVariant((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Down arrow described by R.string.next and tinted primary; the previous body is the same with
     * an up arrow and R.string.previous.
     */
    private static final Unit nextIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.icon(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.next, composerImpl, 0), null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl, 0, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws "{" with the shared punctuation styling.
     */
    private static final Unit openBraceSymbolContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            FontWeight font = FontWeight.Companion.getSemiBold();
            TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            Material3Bridge.text("{", null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, font, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Search label text from R.string.search with all styling at defaults.
     */
    private static final Unit searchLabelContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.search, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dialog message text from R.string.unsaved_changes_message with default styling.
     */
    private static final Unit unsavedChangesMessageContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.unsaved_changes_message, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws ":" with the shared punctuation styling.
     */
    private static final Unit colonSymbolContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            FontWeight font = FontWeight.Companion.getSemiBold();
            TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            Material3Bridge.text(":", null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, font, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Up arrow described by R.string.previous and tinted primary, with no size modifier, so mask 4
     * keeps only the modifier at its default.
     */
    private static final Unit previousIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.icon(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.previous, composerImpl, 0), null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl, 0, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dialog title text from R.string.unsaved_changes with default styling.
     */
    private static final Unit unsavedChangesTitleContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.unsaved_changes, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entries below mirror those above; each one forwards unchanged to its private body.
     */
    public static Unit previousIcon(Composer composer, int i) {
        return previousIconContent(composer, i);
    }

    public static Unit commaSymbol(RowScope scope, Composer composer, int i) {
        return commaSymbolContent(scope, composer, i);
    }

    public static Unit nextIcon(Composer composer, int i) {
        return nextIconContent(composer, i);
    }

    public static Unit closeBraceSymbol(RowScope scope, Composer composer, int i) {
        return closeBraceSymbolContent(scope, composer, i);
    }

    public static Unit quoteSymbol(RowScope scope, Composer composer, int i) {
        return quoteSymbolContent(scope, composer, i);
    }

    public static Unit searchLabel(Composer composer, int i) {
        return searchLabelContent(composer, i);
    }

    public static Unit searchIcon(Composer composer, int i) {
        return searchIconContent(composer, i);
    }

    /**
     * Scope-taking entry for the "[" key; the scope is passed through even though the body ignores
     * it.
     */
    public static Unit openBracketSymbol(RowScope scope, Composer composer, int i) {
        return openBracketSymbolContent(scope, composer, i);
    }

    /**
     * Each getter returns the same static instance on every call, and none rebuilds a lambda, so a
     * caller always receives one object per field.
     */
    public final Function3 getCommaSymbolLambda() { return commaSymbolLambda; }
    public final Function2 getSearchIconLambda() { return searchIconLambda; }
    public final Function2 getNextIconLambda() { return nextIconLambda; }
    public final Function3 getOpenBraceSymbolLambda() { return openBraceSymbolLambda; }
    public final Function2 getSearchLabelLambda() { return searchLabelLambda; }
    public final Function2 getUnsavedChangesMessageLambda() { return unsavedChangesMessageLambda; }
    public final Function3 getColonSymbolLambda() { return colonSymbolLambda; }
    public final Function2 getPreviousIconLambda() { return previousIconLambda; }
    public final Function2 getUnsavedChangesTitleLambda() { return unsavedChangesTitleLambda; }
    public final Function3 getOpenBracketSymbolLambda() { return openBracketSymbolLambda; }
    public final Function3 getCancelLabelLambda() { return cancelLabelLambda; }
    public final Function3 getCloseBraceSymbolLambda() { return closeBraceSymbolLambda; }
    public final Function2 getSearchPlaceholderLambda() { return searchPlaceholderLambda; }
    public final Function3 getCloseBracketSymbolLambda() { return closeBracketSymbolLambda; }
    public final Function2 getClearIconLambda() { return clearIconLambda; }
    public final Function3 getQuoteSymbolLambda() { return quoteSymbolLambda; }
    public final Function2 getDismissIconLambda() { return dismissIconLambda; }
    /**
     * The format menu item is a Function3, so callers must supply a RowScope receiver when
     * invoking it.
     */
    public final Function3 getFormatMenuItemLambda() { return formatMenuItemLambda; }
    public final Function2 getBackIconLambda() { return backIconLambda; }
    public final Function3 getDiscardLabelLambda() { return discardLabelLambda; }
}
