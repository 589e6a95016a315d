/*
 * Supplies the fixed pieces of Compose UI used by the main screen and its dialogs: button labels,
 * titles and descriptions drawn as text, play and stop icons, and a circular progress indicator in
 * the theme's primary colour. Each private body compares the changed flags and asks the composer
 * whether it must run. If it must, the body draws through Material3Bridge; if not, it skips its
 * group. The static fields wrap block objects built from ScopedContentLambda and ContentLambda in
 * ComposableLambdaImpl once, when the class initialises, and the instance getters return those
 * same objects. The public static methods call the bodies directly. No body keeps state between
 * runs: strings, colours and typography are read from the composer every time.
 */
package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.R;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.StopKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import io.nekohasekai.sfa.bridge.Material3Bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambdas of MainActivity that capture nothing, created once and shared.
public final class ComposableSingletons$MainActivityKt {
    /**
     * The getters are instance methods that read static fields, so this instance, or any other,
     * returns the very same lambda objects. All callers therefore share one object per field.
     */
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    /**
     * Fields built from ScopedContentLambda are typed Function3 and match the scope-taking bodies.
     * Fields built from ContentLambda are typed Function2 and match the bodies that take only composer
     * and changed. The index passed to each does not follow field order: renderUpdateLambda takes
     * ContentLambda(5) but renderImportRemoteProfileLambda takes 4. Keep each field's index and
     * integer when moving lines.
     */
    private static Function3 renderOkLambda = new ComposableLambdaImpl(-1084915798, false, new ScopedContentLambda(0));
    /**
     * Each wrapper receives its own integer key. Checked across all twenty-five fields, no two
     * keys are equal, and every field passes false as the second argument. A copied line that
     * keeps its old key would give two lambdas the same identity, so give each new field a fresh
     * key.
     */
    private static Function3 renderAndroidCancelLambda = new ComposableLambdaImpl(1367575784, false, new ScopedContentLambda(1));
    /**
     * The number 4 appears here for ContentLambda and on the next line for ScopedContentLambda.
     * They are different classes that produce different function types (Function2 here, Function3
     * there), so an equal index on its own does not link two fields.
     */
    private static Function2 renderImportRemoteProfileLambda = new ComposableLambdaImpl(-1269952125, false, new ContentLambda(4));
    private static Function3 renderImportActionLambda = new ComposableLambdaImpl(-1470282581, false, new ScopedContentLambda(4));
    private static Function3 renderCancelLambda = new ComposableLambdaImpl(982209001, false, new ScopedContentLambda(5));
    private static Function2 renderImportConfirmTitleLambda = new ComposableLambdaImpl(-1655318908, false, new ContentLambda(6));
    private static Function3 renderConfirmOkLambda = new ComposableLambdaImpl(-1855649364, false, new ScopedContentLambda(6));
    private static Function3 renderNoThanksLambda = new ComposableLambdaImpl(596842218, false, new ScopedContentLambda(7));
    private static Function2 renderCheckUpdateLambda = new ComposableLambdaImpl(-2040685691, false, new ContentLambda(7));
    private static Function2 renderCheckUpdatePromptLambda = new ComposableLambdaImpl(-814439900, false, new ContentLambda(8));
    private static Function2 renderUpdateLambda = new ComposableLambdaImpl(1483548039, false, new ContentLambda(5));
    private static Function2 renderRemoteDisconnectLambda = new ComposableLambdaImpl(-456172920, false, new ContentLambda(9));
    private static Function2 renderStartActionIconLambda = new ComposableLambdaImpl(-1606338446, false, new ContentLambda(10));
    private static Function2 renderStartActionLambda = new ComposableLambdaImpl(2006329037, false, new ContentLambda(11));
    /**
     * renderAppLogoLambda and renderAppLogoPreviewLambda are separate objects with separate keys,
     * even though their bodies draw the same indicator. Each keeps its own identity in the
     * composition.
     */
    private static Function3 renderAppLogoLambda = new ComposableLambdaImpl(-1523669876, false, new ScopedContentLambda(8));
    private static Function3 renderAppLogoPreviewLambda = new ComposableLambdaImpl(110764142, false, new ScopedContentLambda(9));
    private static Function3 renderOkBLambda = new ComposableLambdaImpl(-491746618, false, new ScopedContentLambda(10));
    private static Function3 renderOkCLambda = new ComposableLambdaImpl(1208458062, false, new ScopedContentLambda(11));
    private static Function3 renderNoThanksAltLambda = new ComposableLambdaImpl(1635012560, false, new ScopedContentLambda(12));
    /**
     * Across the fields, ScopedContentLambda takes each index from 0 to 12 exactly once and
     * ContentLambda each index from 0 to 11 exactly once. The next free index is therefore 13 for
     * ScopedContentLambda and 12 for ContentLambda. The low indices sit in these last six fields,
     * so counting by position gives the wrong answer.
     */
    private static Function2 renderLocationTitleLambda = new ComposableLambdaImpl(56336277, false, new ContentLambda(0));
    private static Function2 renderLocationDescriptionLambda = new ComposableLambdaImpl(-1877870122, false, new ContentLambda(1));
    private static Function3 renderOkDLambda = new ComposableLambdaImpl(-1408467236, false, new ScopedContentLambda(2));
    private static Function3 renderNoThanksBLambda = new ComposableLambdaImpl(1481308382, false, new ScopedContentLambda(3));
    private static Function2 renderLocationTitleAltLambda = new ComposableLambdaImpl(748230243, false, new ContentLambda(2));
    private static Function2 renderBackgroundDescriptionLambda = new ComposableLambdaImpl(45634404, false, new ContentLambda(3));

    /**
     * Public entry points like this one pass straight through to the private body with the same
     * arguments and return its Unit result unchanged.
     */
    public static Unit renderStartAction(Composer composer, int changed) {
        return renderStartActionContent(composer, changed);
    }

    /**
     * The scope-taking entry points pass the RowScope on unchanged. None of the RowScope bodies
     * reads it; it is there only to match the Function3 shape.
     */
    public static Unit renderNoThanks(RowScope columnScope, Composer composer, int changed) {
        return renderNoThanksContent(columnScope, composer, changed);
    }

    public static Unit renderCheckUpdate(Composer composer, int changed) {
        return renderCheckUpdateContent(composer, changed);
    }

    public static Unit renderCancel(RowScope columnScope, Composer composer, int changed) {
        return renderCancelContent(columnScope, composer, changed);
    }

    public static Unit renderOkC(RowScope columnScope, Composer composer, int changed) {
        return renderOkCContent(columnScope, composer, changed);
    }

    public static Unit renderConfirmOk(RowScope columnScope, Composer composer, int changed) {
        return renderConfirmOkContent(columnScope, composer, changed);
    }

    public static Unit renderLocationDescription(Composer composer, int changed) {
        return renderLocationDescriptionContent(composer, changed);
    }

    public static Unit renderStartActionIcon(Composer composer, int changed) {
        return renderStartActionIconContent(composer, changed);
    }

    public static Unit renderLocationTitleAlt(Composer composer, int changed) {
        return renderLocationTitleAltContent(composer, changed);
    }

    /**
     * The BoxScope entry points also pass the scope straight through. Neither progress-indicator
     * body reads it.
     */
    public static Unit renderAppLogo(BoxScope boxScope, Composer composer, int changed) {
        return renderAppLogoContent(boxScope, composer, changed);
    }

    public static Unit renderAppLogoPreview(BoxScope boxScope, Composer composer, int changed) {
        return renderAppLogoPreviewContent(boxScope, composer, changed);
    }

    public static Unit renderImportConfirmTitle(Composer composer, int changed) {
        return renderImportConfirmTitleContent(composer, changed);
    }

    /**
     * This body is identical to renderAppLogoContent. The colour given to the progress indicator is read through
     * the composer on every run rather than captured, so both lambdas stay free of captured state.
     */
    private static final Unit renderAppLogoPreviewContent(BoxScope boxScope, Composer composer, int changed) {
        // Bodies that take a scope mask the changed flags with 17, which keeps the values 16 and
        // 1. With changed = 16 the masked value is 16, so hasChanges is false and the body may
        // skip. With changed = 17 or changed = 0 the masked value is 17 or 0, so hasChanges is
        // true.
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute receives hasChanges together with the low bit of changed: that bit is 1
        // for changed = 17 and 0 for changed = 16. When the call returns false, control goes to
        // skipToGroupEnd instead of drawing.
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // getPrimary reads the ColorScheme consumed from LocalColorScheme. The indicator
            // therefore takes its colour from whichever scheme the nearest provider supplies at
            // the moment this body runs.
            Material3Bridge.circularProgressIndicator(null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0f, 0L, 0, 0f, composerImpl, 0, 61);
        } else {
            // skipToGroupEnd moves the composer past the content this group recorded last time
            // rather than emitting anything new. Groups that come after it stay aligned with what
            // was stored.
            composerImpl.skipToGroupEnd();
        }
        // Every body returns Unit.INSTANCE whether it drew or skipped, so a caller cannot tell the
        // two cases apart from the result.
        return Unit.INSTANCE;
    }

    private static final Unit renderOkCContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // Every text call here passes only the resolved string and the composer. All other
            // arguments are left at the fixed values shared by all the text bodies.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.ok, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderAndroidCancelContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // This body reads the platform string android.R.string.cancel. renderCancelContent
            // reads the app's own R.string.cancel instead, so the two cancel labels can show
            // different text.
            Material3Bridge.text(StringResources_androidKt.stringResource(android.R.string.cancel, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderNoThanksBContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // Three bodies draw R.string.no_thanks with identical arguments: this one,
            // renderNoThanksAltContent and renderNoThanksContent. Each sits behind its own field
            // and key.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.no_thanks, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderUpdateContent(Composer composer, int changed) {
        // Bodies without a scope parameter mask with 3 instead. With changed = 2 the masked value
        // is 2 and hasChanges is false. With changed = 0, 1 or 3 it is true. The low bit then goes
        // to shouldExecute exactly as in the scoped bodies.
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // R.string.update is resolved through the composer on every run, in the same call that
            // draws it, so nothing is cached between runs.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.update, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderNoThanksAltContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.no_thanks, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The body matches renderStartActionIconContent exactly: the same play icon and
     * action_start string go to the icon. Change both together if they must stay alike.
     */
    private static final Unit renderStartActionContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            Material3Bridge.icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_start, composerImpl, 0), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This body is reached through renderBackgroundDescription. It is the one body whose public
     * entry point does not share its name stem; every other entry point renderX calls
     * renderXContent.
     */
    private static final Unit renderLocationBackgroundContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // The string is read through stringResource, which resolves it from the current
            // context each time the body executes. A resource change therefore appears on the next
            // run without any other step.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.location_permission_background_description, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLocationTitleContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.location_permission_title, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderNoThanksContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.no_thanks, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This body draws R.string.location_permission_title with the same arguments as
     * renderLocationTitleContent. The two differ only in the field and key that wrap them.
     */
    private static final Unit renderLocationTitleAltContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.location_permission_title, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderCancelContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // This body uses the app resource R.string.cancel, not the platform string that
            // renderAndroidCancelContent uses.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderOkContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // Five bodies draw R.string.ok with identical arguments: this one, the B, C and D
            // variants, and renderConfirmOkContent. Changing the text or style of one leaves the
            // other four untouched.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.ok, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderImportRemoteProfileContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // The import_remote_profile string is passed as the only supplied argument; every
            // other slot keeps the shared fixed values.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.import_remote_profile, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderOkDContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.ok, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderImportActionContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // The import_action label is drawn the same way as the other button labels and is
            // reached through renderImportActionLambda, which wraps ScopedContentLambda(4).
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.import_action, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The colour scheme is looked up at draw time through the composer. Moving the lookup
     * outside the lambda would make the lambda capture it, and it could then no longer be a shared
     * singleton.
     */
    private static final Unit renderAppLogoContent(BoxScope boxScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // The result of circularProgressIndicator is not used. The body's only effect is what
            // the call emits into the composer.
            Material3Bridge.circularProgressIndicator(null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0f, 0L, 0, 0f, composerImpl, 0, 61);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderStartActionIconContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            Material3Bridge.icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_start, composerImpl, 0), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderImportConfirmTitleContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // The title text import_profile_confirm_title is read on each run. Like every
            // Function2 body here, this one uses the mask-3 test.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.import_profile_confirm_title, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderConfirmOkContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.ok, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLocationDescriptionContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // The location_permission_description string is drawn with the shared fixed arguments.
            // It is reached through renderLocationDescriptionLambda, which wraps ContentLambda(1).
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.location_permission_description, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderCheckUpdateContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // R.string.check_update is drawn plainly. Its styled companion is
            // renderCheckUpdatePromptContent further down.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.check_update, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This has the same shape as the start-action bodies, with the stop icon and the remote_disconnect
     * string passed to the icon.
     */
    private static final Unit renderRemoteDisconnectContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // The stop icon and the resolved remote_disconnect string are built inside the call.
            // Both are looked up again on every execution rather than held in a field.
            Material3Bridge.icon(StopKt.getStop(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.remote_disconnect, composerImpl, 0), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderOkBContent(RowScope columnScope, Composer composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.ok, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the only body that gives its text a style: the typography's bodyMedium, read through
     * LocalTypography on each run.
     */
    private static final Unit renderCheckUpdatePromptContent(Composer composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // Two arguments set this call apart from every other text call in the class: the
            // bodyMedium style taken from LocalTypography, and the final integer 131070 instead of
            // 262142.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.check_update_prompt_github, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composerImpl, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Like the other entry points, this one adds no logic of its own. The changed flags reach
     * renderOkContent untouched, so the skip test there sees exactly what the caller sent.
     */
    public static Unit renderOk(RowScope columnScope, Composer composer, int changed) {
        return renderOkContent(columnScope, composer, changed);
    }

    public static Unit renderRemoteDisconnect(Composer composer, int changed) {
        return renderRemoteDisconnectContent(composer, changed);
    }

    /**
     * This entry point and renderBackgroundDescriptionLambda share the BackgroundDescription stem,
     * but the body it calls is renderLocationBackgroundContent.
     */
    public static Unit renderBackgroundDescription(Composer composer, int changed) {
        return renderLocationBackgroundContent(composer, changed);
    }

    public static Unit renderUpdate(Composer composer, int changed) {
        return renderUpdateContent(composer, changed);
    }

    public static Unit renderLocationTitle(Composer composer, int changed) {
        return renderLocationTitleContent(composer, changed);
    }

    public static Unit renderNoThanksAlt(RowScope columnScope, Composer composer, int changed) {
        return renderNoThanksAltContent(columnScope, composer, changed);
    }

    public static Unit renderOkD(RowScope columnScope, Composer composer, int changed) {
        return renderOkDContent(columnScope, composer, changed);
    }

    public static Unit renderImportRemoteProfile(Composer composer, int changed) {
        return renderImportRemoteProfileContent(composer, changed);
    }

    public static Unit renderNoThanksB(RowScope columnScope, Composer composer, int changed) {
        return renderNoThanksBContent(columnScope, composer, changed);
    }

    public static Unit renderImportAction(RowScope columnScope, Composer composer, int changed) {
        return renderImportActionContent(columnScope, composer, changed);
    }

    public static Unit renderCheckUpdatePrompt(Composer composer, int changed) {
        return renderCheckUpdatePromptContent(composer, changed);
    }

    public static Unit renderAndroidCancel(RowScope columnScope, Composer composer, int changed) {
        return renderAndroidCancelContent(columnScope, composer, changed);
    }

    public static Unit renderOkB(RowScope columnScope, Composer composer, int changed) {
        return renderOkBContent(columnScope, composer, changed);
    }

    /**
     * Each getter returns the same static object on every call. Callers that compare these lambdas
     * by reference will find them equal across every recomposition.
     */
    public final Function3 getRenderOkLambda() {
        return renderOkLambda;
    }

    public final Function2 getRenderImportRemoteProfileLambda() {
        return renderImportRemoteProfileLambda;
    }

    public final Function3 getRenderOkDLambda() {
        return renderOkDLambda;
    }

    public final Function3 getRenderImportActionLambda() {
        return renderImportActionLambda;
    }

    /**
     * The app logo getter and the app logo preview getter return two distinct objects, each with
     * its own key, even though both draw the same indicator.
     */
    public final Function3 getRenderAppLogoLambda() {
        return renderAppLogoLambda;
    }

    public final Function2 getRenderStartActionIconLambda() {
        return renderStartActionIconLambda;
    }

    public final Function2 getRenderImportConfirmTitleLambda() {
        return renderImportConfirmTitleLambda;
    }

    public final Function3 getRenderConfirmOkLambda() {
        return renderConfirmOkLambda;
    }

    public final Function2 getRenderLocationDescriptionLambda() {
        return renderLocationDescriptionLambda;
    }

    public final Function2 getRenderCheckUpdateLambda() {
        return renderCheckUpdateLambda;
    }

    public final Function2 getRenderRemoteDisconnectLambda() {
        return renderRemoteDisconnectLambda;
    }

    public final Function3 getRenderOkBLambda() {
        return renderOkBLambda;
    }

    public final Function2 getRenderCheckUpdatePromptLambda() {
        return renderCheckUpdatePromptLambda;
    }

    public final Function3 getRenderAppLogoPreviewLambda() {
        return renderAppLogoPreviewLambda;
    }

    public final Function3 getRenderOkCLambda() {
        return renderOkCLambda;
    }

    public final Function3 getRenderAndroidCancelLambda() {
        return renderAndroidCancelLambda;
    }

    public final Function3 getRenderNoThanksBLambda() {
        return renderNoThanksBLambda;
    }

    public final Function2 getRenderUpdateLambda() {
        return renderUpdateLambda;
    }

    public final Function3 getRenderNoThanksAltLambda() {
        return renderNoThanksAltLambda;
    }

    public final Function2 getRenderStartActionLambda() {
        return renderStartActionLambda;
    }

    /**
     * This getter returns the wrapper around ContentLambda(3), the last field declared in the
     * class.
     */
    public final Function2 getRenderBackgroundDescriptionLambda() {
        return renderBackgroundDescriptionLambda;
    }

    public final Function2 getRenderLocationTitleLambda() {
        return renderLocationTitleLambda;
    }

    public final Function3 getRenderNoThanksLambda() {
        return renderNoThanksLambda;
    }

    public final Function2 getRenderLocationTitleAltLambda() {
        return renderLocationTitleAltLambda;
    }

    /**
     * The getters only read the fields. Nothing in this class reassigns a field after class
     * initialisation, even though none of the fields is declared final.
     */
    public final Function3 getRenderCancelLambda() {
        return renderCancelLambda;
    }
}
