/*
 * Builds four composable lambdas at class load, each rendering one label text: update, view
 * release, cancel and check update. The first three bodies take a RowScope and the check-update
 * body does not. Each lambda is keyed by a fixed number and shared through its getter, while the
 * public create methods forward to the private bodies. Every body resolves a string resource and
 * renders it as text, or skips the group when shouldExecute returns false.
 */
package io.nekohasekai.sfa.compose.component;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import io.nekohasekai.sfa.compose.base.BaseLambdaBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.LambdaBody;

/**
 * Four lambdas are built once at class load. The three scoped ones are Function3 built from
 * BaseLambdaBlock; the check-update one is Function2 built from LambdaBody.
 */
public final class ComposableSingletons$UpdateDialogKt {

    /**
     * Single shared instance through which the getters are reached; the lambda fields themselves
     * are static.
     */
    public static final ComposableSingletons$UpdateDialogKt INSTANCE = new ComposableSingletons$UpdateDialogKt();

    private static Function3 updateLambda;
    private static Function3 viewReleaseLambda;
    private static Function3 cancelLambda;
    private static Function2 checkUpdateLambda;

    static {
        // Indexes 2, 3 and 4 go to the update, view-release and cancel fields; the check-update
        // lambda uses LambdaBody index 23 instead.
        BaseLambdaBlock updateBlock = new BaseLambdaBlock(2);
        updateLambda = new ComposableLambdaImpl(-314541337, false, updateBlock);
        BaseLambdaBlock viewBlock = new BaseLambdaBlock(3);
        viewReleaseLambda = new ComposableLambdaImpl(-539554815, false, viewBlock);
        BaseLambdaBlock cancelBlock = new BaseLambdaBlock(4);
        cancelLambda = new ComposableLambdaImpl(1054044650, false, cancelBlock);
        LambdaBody checkBlock = new LambdaBody(23);
        checkUpdateLambda = new ComposableLambdaImpl(-490253888, false, checkBlock);
    }

    public static Unit createCancelButton(RowScope scope, Composer composer, int changed) {
        return cancelButtonContent(scope, composer, changed);
    }

    public static Unit createCheckUpdateButton(Composer composer, int changed) {
        return checkUpdateButtonContent(composer, changed);
    }

    public static Unit createViewReleaseButton(RowScope scope, Composer composer, int changed) {
        return viewReleaseButtonContent(scope, composer, changed);
    }

    public static Unit createUpdateButton(RowScope scope, Composer composer, int changed) {
        return updateButtonContent(scope, composer, changed);
    }

    private static final Unit cancelButtonContent(RowScope scope, Composer composer, int changed) {
        // A null scope throws NullPointerException here, before the composer is touched; the scope
        // is not read anywhere else in this body.
        scope.getClass();
        // The scoped bodies test mask 17 against 16 instead of 3 against 2, so only bits 0 and 4
        // count: changed = 16 or 18 gives false, while 0, 1 or 17 gives true.
        boolean shouldRender = (changed & 17) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            // Cancel uses the platform android.R.string.cancel, while the other three bodies use
            // the app's own R strings.
            String label = StringResources_androidKt.stringResource(android.R.string.cancel, composerImpl, 0);
            // Apart from the label and composer, the arguments are nulls, zeros and false, the
            // same as in the other three bodies.
            Material3Bridge.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the instance built in the static block, so repeated calls give the same
     * object.
     */
    public final Function3 getLambda$_314541337$WorldAI_Connect_1_3_1_otherRelease() {
        return updateLambda;
    }

    private static final Unit updateButtonContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRender = (changed & 17) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            String label = StringResources_androidKt.stringResource(R.string.update, composerImpl, 0);
            Material3Bridge.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit checkUpdateButtonContent(Composer composer, int changed) {
        // With no scope parameter the unscoped test applies: the body may be skipped only when the
        // low two bits equal 2, e.g. changed = 2.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            String label = StringResources_androidKt.stringResource(R.string.check_update, composerImpl, 0);
            Material3Bridge.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_490253888$WorldAI_Connect_1_3_1_otherRelease() {
        return checkUpdateLambda;
    }

    private static final Unit viewReleaseButtonContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRender = (changed & 17) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            String label = StringResources_androidKt.stringResource(R.string.view_release, composerImpl, 0);
            Material3Bridge.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_539554815$WorldAI_Connect_1_3_1_otherRelease() {
        return viewReleaseLambda;
    }

    /**
     * Key 1054044650 is positive, so this getter name has no underscore prefix.
     */
    public final Function3 getLambda$1054044650$WorldAI_Connect_1_3_1_otherRelease() {
        return cancelLambda;
    }
}
