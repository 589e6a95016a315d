/*
 * Holds twelve static composable lambdas for the icon selection screen. They cover the title, back
 * icon, search placeholder, search and clear-search icons, the categories label and icon, an
 * all-icons label, an option icon, the default-text label and icon, and a back-to-categories row.
 * Fields wrap blocks from PrivilegeSettingsEditContentLambda, ProfileLambdaBlock and
 * BaseLambdaBlock in ComposableLambdaImpl with distinct keys, getters hand them out, and public
 * static methods forward to private bodies. Eleven bodies are Function2 and test mask 3, while
 * only backToCategories takes a RowScope and tests mask 17. Bodies keep no state and emit a text,
 * an icon, or an icon, spacer and text.
 */
package io.nekohasekai.sfa.compose.screen.profile;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CategoryKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.TextFieldsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import io.nekohasekai.sfa.bridge.LayoutBridge;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.compose.base.BaseLambdaBlock;
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsEditContentLambda;

/**
 * Composable lambdas for IconSelectionScreen.
 * Each body draws its content only when the composer says it must run; otherwise it skips to the group end.
 */
public final class ComposableSingletons$IconSelectionScreenKt {
    /**
     * Shared instance for the instance getters.
     */
    public static final ComposableSingletons$IconSelectionScreenKt INSTANCE = new ComposableSingletons$IconSelectionScreenKt();

    /**
     * Index 23 is the title, while 24 to 26 go to the option and default-text fields further down,
     * and 27 to 29 to the back and search fields; field order does not follow index order.
     */
    private static Function2 selectIconTitleLambda = new ComposableLambdaImpl(-1788134859, false, new PrivilegeSettingsEditContentLambda(23));

    private static Function2 backIconLambda = new ComposableLambdaImpl(-1845281387, false, new PrivilegeSettingsEditContentLambda(27));

    private static Function2 searchPlaceholderLambda = new ComposableLambdaImpl(225616280, false, new PrivilegeSettingsEditContentLambda(28));

    private static Function2 searchIconLambda = new ComposableLambdaImpl(1663669145, false, new PrivilegeSettingsEditContentLambda(29));

    /**
     * Four fields in a row use ProfileLambdaBlock with indexes 0 to 3.
     */
    private static Function2 clearSearchIconLambda = new ComposableLambdaImpl(-1987117357, false, new ProfileLambdaBlock(0));

    private static Function2 categoriesLabelLambda = new ComposableLambdaImpl(2017462563, false, new ProfileLambdaBlock(1));

    private static Function2 categoriesIconLambda = new ComposableLambdaImpl(150799425, false, new ProfileLambdaBlock(2));

    private static Function2 allIconsLabelLambda = new ComposableLambdaImpl(1122797594, false, new ProfileLambdaBlock(3));

    /**
     * The option icon body draws the same glyph, size and flags as the categories icon, but as a
     * separate lambda with its own key.
     */
    private static Function2 optionIconLambda = new ComposableLambdaImpl(-1739115592, false, new PrivilegeSettingsEditContentLambda(24));

    private static Function2 defaultTextLabelLambda = new ComposableLambdaImpl(-146818597, false, new PrivilegeSettingsEditContentLambda(25));

    private static Function2 defaultTextIconLambda = new ComposableLambdaImpl(645243998, false, new PrivilegeSettingsEditContentLambda(26));

    /**
     * The only Function3 here, so callers must supply a RowScope.
     */
    private static Function3 backToCategoriesLambda = new ComposableLambdaImpl(1515234240, false, new BaseLambdaBlock(29));

    /**
     * Each public entry forwards its arguments unchanged to the matching private body.
     */
    public static Unit clearSearchIcon(Composer composer, int i) {
        return clearSearchIconContent(composer, i);
    }

    public static Unit allIconsLabel(Composer composer, int i) {
        return allIconsLabelContent(composer, i);
    }

    public static Unit selectIconTitle(Composer composer, int i) {
        return selectIconTitleContent(composer, i);
    }

    public static Unit searchPlaceholder(Composer composer, int i) {
        return searchPlaceholderContent(composer, i);
    }

    public static Unit searchIcon(Composer composer, int i) {
        return searchIconContent(composer, i);
    }

    public static Unit optionIcon(Composer composer, int i) {
        return optionIconContent(composer, i);
    }

    public static Unit defaultTextLabel(Composer composer, int i) {
        return defaultTextLabelContent(composer, i);
    }

    public static Unit defaultTextIcon(Composer composer, int i) {
        return defaultTextIconContent(composer, i);
    }

    public static Unit categoriesIcon(Composer composer, int i) {
        return categoriesIconContent(composer, i);
    }

    public static Unit categoriesLabel(Composer composer, int i) {
        return categoriesLabelContent(composer, i);
    }

    /**
     * The only entry that takes a scope; it passes it through even though the body does not read
     * it.
     */
    public static Unit backToCategories(RowScope scope, Composer composer, int i) {
        return backToCategoriesContent(scope, composer, i);
    }

    public static Unit backIcon(Composer composer, int i) {
        return backIconContent(composer, i);
    }

    /**
     * Label text from R.string.all_icons with default styling.
     */
    private static final Unit allIconsLabelContent(Composer composer, int i) {
        // Precondition: the composer must be a t2.Function3, or this cast throws ClassCastException.
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.all_icons, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Category glyph at size 16 with no description or tint; flags 432 and mask 8 match the other
     * undescribed sized icons here.
     */
    private static final Unit categoriesIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.icon(CategoryKt.getCategory(Icons.Filled.INSTANCE), null, LayoutBridge.size(Modifier.Companion, 16), 0L, composerImpl, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a row of three children: a 20-size back arrow with no description, a 4-wide spacer,
     * and the R.string.back_to_categories text.
     */
    private static final Unit backToCategoriesContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            // The arrow is auto-mirrored, so it flips with layout direction; the same one
            // Modifier.Companion serves as the base for both size and width.
            ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            Modifier.Companion modifier = Modifier.Companion;
            Material3Bridge.icon(icon, null, LayoutBridge.size(modifier, 20), 0L, composerImpl, 432, 8);
            SpacerKt.Spacer(LayoutBridge.width(modifier, 4), composerImpl, 0);
            // The text carries the meaning, which is why the arrow passes no description.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.back_to_categories, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Search glyph described by R.string.search and left untinted, unlike the editor's search
     * icon, which is tinted and has no description.
     */
    private static final Unit searchIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // A description is passed, so the flags are 0 and mask 12 leaves both the modifier and the tint at
            // their defaults.
            Material3Bridge.icon(SearchKt.getSearch(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.search, composerImpl, 0), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label text from R.string.categories with default styling.
     */
    private static final Unit categoriesLabelContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.categories, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Placeholder text from R.string.search_icons_placeholder, a different resource from the
     * editor's search placeholder.
     */
    private static final Unit searchPlaceholderContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.search_icons_placeholder, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text-fields glyph at size 16 beside the default-text label.
     */
    private static final Unit defaultTextIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // A different icon (TextFieldsKt.getTextFields(Icons.Filled.INSTANCE)) with the same modifier, flags and mask as
            // categoriesIcon.
            Material3Bridge.icon(TextFieldsKt.getTextFields(Icons.Filled.INSTANCE), null, LayoutBridge.size(Modifier.Companion, 16), 0L, composerImpl, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label text from R.string.default_text with default styling.
     */
    private static final Unit defaultTextLabelContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.default_text, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same call as the categories icon body: the category glyph at size 16 with no description.
     */
    private static final Unit optionIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.icon(CategoryKt.getCategory(Icons.Filled.INSTANCE), null, LayoutBridge.size(Modifier.Companion, 16), 0L, composerImpl, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title text from R.string.select_icon with default styling.
     */
    private static final Unit selectIconTitleContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.select_icon, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Auto-mirrored back arrow described by R.string.content_description_back, the same call the
     * profile edit screens use.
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
     * Clear glyph for emptying the search field, described by
     * R.string.content_description_clear_search.
     */
    private static final Unit clearSearchIconContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // The icon is ClearKt.getClear(Icons.Filled.INSTANCE) with its own description. Mask 12 leaves the modifier and the
            // tint at their defaults.
            Material3Bridge.icon(ClearKt.getClear(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_clear_search, composerImpl, 0), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Getters return the static instances, so the same object comes back on every call.
     */
    public final Function2 getDefaultTextLabelLambda() { return defaultTextLabelLambda; }
    public final Function2 getOptionIconLambda() { return optionIconLambda; }
    public final Function2 getSelectIconTitleLambda() { return selectIconTitleLambda; }
    public final Function2 getBackIconLambda() { return backIconLambda; }
    public final Function2 getClearSearchIconLambda() { return clearSearchIconLambda; }
    public final Function2 getAllIconsLabelLambda() { return allIconsLabelLambda; }
    public final Function2 getCategoriesIconLambda() { return categoriesIconLambda; }
    /**
     * The one getter that returns a Function3, matching the RowScope body.
     */
    public final Function3 getBackToCategoriesLambda() { return backToCategoriesLambda; }
    public final Function2 getSearchIconLambda() { return searchIconLambda; }
    public final Function2 getCategoriesLabelLambda() { return categoriesLabelLambda; }
    public final Function2 getSearchPlaceholderLambda() { return searchPlaceholderLambda; }
    public final Function2 getDefaultTextIconLambda() { return defaultTextIconLambda; }
}
