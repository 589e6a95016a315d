package io.nekohasekai.sfa.compose.screen.profile;

import app.compose.lambda.k_2;

import dd.y_2;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.compose.base.BaseLambdaBlock;

import l2.s1_2;

import o2.ba_2;

import p1.v1_2;

import rd.q_2;

/**
 * Composable lambdas for IconSelectionDialog.
 */
public final class ComposableSingletons$IconSelectionDialogKt {
    public static final ComposableSingletons$IconSelectionDialogKt INSTANCE = new ComposableSingletons$IconSelectionDialogKt();

    /**
     * Built once at class init with block index 28 and its own third argument.
     */
    private static q_2 cancelLabelLambda = new k_2(
            new BaseLambdaBlock(28), false, 813903586
    );

    public static y_2 cancelLabel(v1_2 scope, t2.m_2 composer, int i) {
        return cancelLabelContent(scope, composer, i);
    }

    // Draws the label only when the composer says it must run; otherwise skips to the group end
    private static final y_2 cancelLabelContent(v1_2 scope, t2.m_2 composer, int i) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        // With mask 17, i = 16 skips the body and i = 17 runs it.
        if (composerImpl.O(i & 1, (i & 17) != 16)) {
            ba_2.b(s1_2.A(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public final q_2 getCancelLabelLambda() { return cancelLabelLambda; }
}
