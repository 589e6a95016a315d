/*
 * Keeps the composable content for the report-share dialog as static ComposableLambdaImpl
 * instances, built once when the class loads. There is a title slot with no scope and three
 * RowScope button-label slots, for save, cancel and share. Each private body reads one string
 * resource through the composer and draws it with Material3Bridge.text. Callers reach the stored
 * lambdas through the instance getters on INSTANCE, so each slot keeps one object across
 * recompositions. The public static methods expose the same bodies directly.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;







public final class ComposableSingletons$ReportShareDialogKt {

    /**
     * The getters are instance methods, so callers reach the static slot fields through this
     * single shared object.
     */
    public static final ComposableSingletons$ReportShareDialogKt INSTANCE = new ComposableSingletons$ReportShareDialogKt();

    // Cached composable lambdas, keyed by their generated source hash.
    private static Function3 _lambda$_1031493121 = new ComposableLambdaImpl(-1031493121, false, new ThreeParamLambda(10));

    /**
     * The key given to k_2 matches the number in the field name. Function2 slots take no scope, while
     * Function3 slots also take a RowScope scope.
     */
    private static Function2 lambda$1036553698 = new ComposableLambdaImpl(1036553698, false, new ToolsComposableLambdas(19));

    private static Function3 lambda$1441284470 = new ComposableLambdaImpl(1441284470, false, new ThreeParamLambda(11));

    private static Function3 lambda$883300407 = new ComposableLambdaImpl(883300407, false, new ThreeParamLambda(12));

    // Entry points invoked by the lambda classes.
    public static Unit saveButtonContent(RowScope scope, Composer composer, int changed) {
        // Passes the scope, composer and change flags through unchanged; no work happens here.
        return lambda__1031493121$lambda$0(scope, composer, changed);
    }

    public static Unit dialogTitle(Composer composer, int changed) {
        return lambda_1036553698$lambda$0(composer, changed);
    }

    public static Unit cancelButtonContent(RowScope scope, Composer composer, int changed) {
        return lambda_1441284470$lambda$0(scope, composer, changed);
    }

    public static Unit shareButtonContent(RowScope scope, Composer composer, int changed) {
        return lambda_883300407$lambda$0(scope, composer, changed);
    }

    private static final Unit lambda__1031493121$lambda$0(RowScope scope, Composer composer, int changed) {
        // A null scope throws NullPointerException here, before anything is drawn. The scope is
        // not used after this check.
        scope.getClass();
        // Any Composer that is not a ComposerImpl fails here with ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The first argument is false only when bit 4 is set and bit 0 is clear. For example,
        // changed = 16 gives 16 & 17 = 16, which is false, while changed = 17 or 0 gives true.
        // When it is false, the composer may let the label be skipped.
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.save, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            // When the body is skipped, the composer must still be moved past this group, or its
            // record of the composition would be left mid-group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1036553698$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This slot has no scope parameter, so it tests bits 0 and 1 instead of 0 and 4. For
        // example, changed = 2 gives 2 & 3 = 2, which is false, while changed = 3 gives true.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The title reads R.string.report_share, the same resource the share button label uses
            // below.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.report_share, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1441284470$lambda$0(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            // This reads the app's own R.string.cancel, not the platform string the STUN screen
            // uses for its cancel button.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_883300407$lambda$0(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.report_share, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the slot stored at class initialization, and no code here reassigns it, so repeated
     * calls give the same object.
     */
    public final Function3 getLambda$_1031493121$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1031493121;
    }

    public final Function2 getLambda$1036553698$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1036553698;
    }

    public final Function3 getLambda$1441284470$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1441284470;
    }

    public final Function3 getLambda$883300407$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$883300407;
    }
}
