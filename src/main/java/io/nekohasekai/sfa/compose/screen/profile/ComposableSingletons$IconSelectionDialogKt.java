/*
 * Provides one static composable lambda for the icon selection dialog's cancel item: a
 * ComposableLambdaImpl around a block, exposed by a getter, with a public static entry that
 * forwards to the private body.
 */
package io.nekohasekai.sfa.compose.screen.profile;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.compose.base.BaseLambdaBlock;

import androidx.compose.ui.res.StringResources_androidKt;

import io.nekohasekai.sfa.bridge.Material3Bridge;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas for IconSelectionDialog.
 */
public final class ComposableSingletons$IconSelectionDialogKt {
    public static final ComposableSingletons$IconSelectionDialogKt INSTANCE = new ComposableSingletons$IconSelectionDialogKt();

    /**
     * Built once when the class loads; the key sets this lambda's composition identity.
     */
    private static Function3 cancelLabelLambda = new ComposableLambdaImpl(813903586, false, new BaseLambdaBlock(28));

    /**
     * Passes scope, composer and changed bits through unchanged.
     */
    public static Unit cancelLabel(RowScope scope, Composer composer, int i) {
        return cancelLabelContent(scope, composer, i);
    }

    // Draws the label only when the composer says it must run; otherwise skips to the group end
    private static final Unit cancelLabelContent(RowScope scope, Composer composer, int i) {
        Composer composerImpl = composer;
        // Mask 17 applies here: for example, i = 16 defers to the composer, while any i with bit 0
        // set or bit 4 clear makes the first argument true.
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same instance every time.
     */
    public final Function3 getCancelLabelLambda() { return cancelLabelLambda; }
}
