/*
 * Provides the composable content slots for the STUN test screen: a title, a server label, a
 * back-arrow icon, and start, cancel-test, cancel and OK button labels. Each slot is a
 * ComposableLambdaImpl kept in a static field and created once when the class loads. Each private
 * body checks the change flags through ComposerImpl.shouldExecute and then draws either a string
 * resource with Material3Bridge.text or the auto-mirrored back arrow with Material3Bridge.icon.
 * Otherwise it calls skipToGroupEnd. The getters on INSTANCE return the stored lambdas, and the
 * public static methods forward to the same bodies.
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








/**
 * There are seven slots for the STUN test screen. Four scoped button labels are Function3, and the
 * title, server label and back icon are Function2 without a scope.
 */
public final class ComposableSingletons$STUNTestScreenKt {

    /**
     * The getters are instance methods, so callers get the cached slots through this one shared
     * object.
     */
    public static final ComposableSingletons$STUNTestScreenKt INSTANCE = new ComposableSingletons$STUNTestScreenKt();

    // Cached composable lambdas, keyed by their generated source hash.
    private static Function3 lambda$914831952 = new ComposableLambdaImpl(914831952, false, new ThreeParamLambda(13));

    private static Function3 _lambda$_1986788711 = new ComposableLambdaImpl(-1986788711, false, new ThreeParamLambda(14));

    private static Function2 _lambda$_1710587678 = new ComposableLambdaImpl(-1710587678, false, new ToolsComposableLambdas(21));

    private static Function3 lambda$1569934892 = new ComposableLambdaImpl(1569934892, false, new ThreeParamLambda(15));

    private static Function3 _lambda$_565948310 = new ComposableLambdaImpl(-565948310, false, new ThreeParamLambda(16));

    private static Function2 lambda$2000779653 = new ComposableLambdaImpl(2000779653, false, new ToolsComposableLambdas(22));

    private static Function2 _lambda$_1653441150 = new ComposableLambdaImpl(-1653441150, false, new ToolsComposableLambdas(20));

    // Entry points invoked by the lambda classes.
    public static Unit cancelTestButtonContent(RowScope scope, Composer composer, int changed) {
        // Each public method here forwards its arguments unchanged to a private body. The methods
        // are not in field order, so to find the body a method uses, match the number in the
        // body's name.
        return lambda_914831952$lambda$0(scope, composer, changed);
    }

    public static Unit cancelButtonContent(RowScope scope, Composer composer, int changed) {
        return lambda__565948310$lambda$0(scope, composer, changed);
    }

    public static Unit serverLabel(Composer composer, int changed) {
        return lambda_2000779653$lambda$0(composer, changed);
    }

    public static Unit backIcon(Composer composer, int changed) {
        return lambda__1710587678$lambda$0(composer, changed);
    }

    public static Unit okButtonContent(RowScope scope, Composer composer, int changed) {
        return lambda_1569934892$lambda$0(scope, composer, changed);
    }

    public static Unit startButtonContent(RowScope scope, Composer composer, int changed) {
        return lambda__1986788711$lambda$0(scope, composer, changed);
    }

    public static Unit titleText(Composer composer, int changed) {
        return lambda__1653441150$lambda$0(composer, changed);
    }

    private static final Unit lambda__1710587678$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // For this scope-free slot, changed = 2 makes the first argument false (2 & 3 = 2), so the
        // icon may be skipped. Changed = 3 or 0 makes it true.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Unlike every other slot, this one passes ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE) to r2_2.b instead of a resource
            // string to ba_2.b.
            Material3Bridge.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composerImpl, 48, 12);
        } else {
            // Moves the composer past this group when the icon is skipped, so the group structure
            // stays aligned with what was recorded earlier.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__565948310$lambda$0(RowScope scope, Composer composer, int changed) {
        // A null scope fails here with NullPointerException. The scope is not otherwise read by
        // this body.
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            // This uses the platform android.R.string.cancel. The separate cancel-test slot uses
            // the app's R.string.stun_cancel instead.
            Material3Bridge.text(StringResources_androidKt.stringResource(android.R.string.cancel, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1653441150$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The screen title comes from R.string.stun_test, read through the composer.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.stun_test, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1569934892$lambda$0(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The OK label is the platform android.R.string.ok, not an app resource.
            Material3Bridge.text(StringResources_androidKt.stringResource(android.R.string.ok, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_2000779653$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Draws the server field's label from R.string.stun_server, with the remaining text
            // arguments left as zeros and nulls.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.stun_server, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_914831952$lambda$0(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            // This label reads R.string.stun_cancel, which is distinct from the platform cancel
            // string used by cancelButtonContent.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.stun_cancel, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1986788711$lambda$0(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // For these RowScope bodies, bit 4 together with a clear bit 0 permits skipping. For
        // example, changed = 16 makes the first argument false, while changed = 17 makes it true.
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.stun_start, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the title slot set at class initialization. No code here replaces it, so each call
     * yields the same instance.
     */
    public final Function2 getLambda$_1653441150$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1653441150;
    }

    public final Function2 getLambda$_1710587678$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1710587678;
    }

    public final Function3 getLambda$_1986788711$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1986788711;
    }

    public final Function3 getLambda$1569934892$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1569934892;
    }

    public final Function3 getLambda$_565948310$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_565948310;
    }

    public final Function2 getLambda$2000779653$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$2000779653;
    }

    /**
     * Like the other getters, this returns the stored field as is, without creating a new lambda.
     */
    public final Function3 getLambda$914831952$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$914831952;
    }
}
