/*
 * Supplies nine static composable lambdas for the profile edit screen. They cover the discard and
 * cancel items and the title and message of the unsaved-changes dialog, a screen title, a back
 * icon, and labels for the profile name, URL and auto-update interval. Each field wraps a block in
 * a ComposableLambdaImpl with its own key, a getter returns it, and each public static method
 * forwards to a private body. Each body emits one text or icon when the composer lets it run and
 * otherwise skips the group, and none keeps state.
 */
package io.nekohasekai.sfa.compose.screen.profile;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.compose.base.BaseLambdaBlock;
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsEditContentLambda;

/**
 * Composable lambdas for EditProfileScreen.
 * Each body draws its content only when the composer says it must run; otherwise it skips to the group end.
 */
public final class ComposableSingletons$EditProfileScreenKt {
    /**
     * Shared instance through which callers reach the instance getters.
     */
    public static final ComposableSingletons$EditProfileScreenKt INSTANCE = new ComposableSingletons$EditProfileScreenKt();

    /**
     * The two RowScope lambdas come first and are Function3; the other seven are Function2 without
     * a scope.
     */
    private static Function3 discardLabelLambda = new ComposableLambdaImpl(-2104591451, false, new BaseLambdaBlock(26));

    private static Function3 cancelLabelLambda = new ComposableLambdaImpl(-2112590425, false, new BaseLambdaBlock(27));

    /**
     * The dialog texts repeat those of the content-editor holder, but they use different keys and
     * block indexes, so they remain separate lambdas.
     */
    private static Function2 unsavedChangesTitleLambda = new ComposableLambdaImpl(1875064620, false, new PrivilegeSettingsEditContentLambda(16));

    private static Function2 unsavedChangesMessageLambda = new ComposableLambdaImpl(-276418515, false, new PrivilegeSettingsEditContentLambda(17));

    /**
     * Screen title lambda; indexes 18 to 22 run in the same order as the fields from here down.
     */
    private static Function2 editProfileTitleLambda = new ComposableLambdaImpl(-1314261888, false, new PrivilegeSettingsEditContentLambda(18));

    private static Function2 backIconLambda = new ComposableLambdaImpl(-846562016, false, new PrivilegeSettingsEditContentLambda(19));

    private static Function2 profileNameLabelLambda = new ComposableLambdaImpl(-1384769725, false, new PrivilegeSettingsEditContentLambda(20));

    private static Function2 profileUrlLabelLambda = new ComposableLambdaImpl(-1949252216, false, new PrivilegeSettingsEditContentLambda(21));

    private static Function2 autoUpdateIntervalLabelLambda = new ComposableLambdaImpl(1957975216, false, new PrivilegeSettingsEditContentLambda(22));

    /**
     * Forwards scope, composer and changed bits unchanged to the cancel body.
     */
    public static Unit cancelLabel(RowScope scope, Composer composer, int i) {
        return cancelLabelContent(scope, composer, i);
    }

    public static Unit unsavedChangesTitle(Composer composer, int i) {
        return unsavedChangesTitleContent(composer, i);
    }

    /**
     * Label entry points take no scope and forward to Function2-style bodies.
     */
    public static Unit profileNameLabel(Composer composer, int i) {
        return profileNameLabelContent(composer, i);
    }

    public static Unit profileUrlLabel(Composer composer, int i) {
        return profileUrlLabelContent(composer, i);
    }

    public static Unit backIcon(Composer composer, int i) {
        return backIconContent(composer, i);
    }

    public static Unit discardLabel(RowScope scope, Composer composer, int i) {
        return discardLabelContent(scope, composer, i);
    }

    public static Unit unsavedChangesMessage(Composer composer, int i) {
        return unsavedChangesMessageContent(composer, i);
    }

    public static Unit editProfileTitle(Composer composer, int i) {
        return editProfileTitleContent(composer, i);
    }

    public static Unit autoUpdateIntervalLabel(Composer composer, int i) {
        return autoUpdateIntervalLabelContent(composer, i);
    }

    /**
     * Draws R.string.unsaved_changes as plain text. For example, i = 2 makes (i & 3) == 2, which
     * leaves the choice to the composer, and i = 1 forces the first argument true.
     */
    private static final Unit unsavedChangesTitleContent(Composer composer, int i) {
        // Precondition: the composer must be a t2.Function3, or this cast throws ClassCastException.
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.unsaved_changes, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Label for the auto-update interval, from R.string.profile_auto_update_interval, with default
     * styling.
     */
    private static final Unit autoUpdateIntervalLabelContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.profile_auto_update_interval, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Screen title from R.string.title_edit_profile with default styling.
     */
    private static final Unit editProfileTitleContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.title_edit_profile, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label from R.string.profile_name with default styling.
     */
    private static final Unit profileNameLabelContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.profile_name, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label from R.string.profile_url with default styling.
     */
    private static final Unit profileUrlLabelContent(Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.profile_url, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Discard text in the error color, read from the color scheme each run; its last argument is
     * 262138, where the plain labels pass 262142.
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
     * RowScope body using mask 17, so i = 16 defers to the composer and any other masked value
     * draws.
     */
    private static final Unit cancelLabelContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            // This reads the platform's android.R.string.cancel, while the cancel labels in the
            // other holders here read the app's R.string.cancel.
            Material3Bridge.text(StringResources_androidKt.stringResource(android.R.string.cancel, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dialog message from R.string.unsaved_changes_message with default styling.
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
     * Auto-mirrored back arrow described by R.string.content_description_back; mask 12 keeps the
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
     * Getters return the static instances, so every call hands out the same object.
     */
    public final Function2 getEditProfileTitleLambda() { return editProfileTitleLambda; }
    public final Function2 getProfileNameLabelLambda() { return profileNameLabelLambda; }
    public final Function2 getProfileUrlLabelLambda() { return profileUrlLabelLambda; }
    public final Function3 getDiscardLabelLambda() { return discardLabelLambda; }
    public final Function3 getCancelLabelLambda() { return cancelLabelLambda; }
    public final Function2 getUnsavedChangesMessageLambda() { return unsavedChangesMessageLambda; }
    public final Function2 getBackIconLambda() { return backIconLambda; }
    public final Function2 getUnsavedChangesTitleLambda() { return unsavedChangesTitleLambda; }
    public final Function2 getAutoUpdateIntervalLabelLambda() { return autoUpdateIntervalLabelLambda; }
}
