package io.nekohasekai.sfa.compose.component;

import app.compose.lambda.k_2;

import dd.y_2;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.compose.base.BaseLambdaBlock;

import l2.s1_2;

import lambdas.LambdaBody;

import o2.ba_2;

import p1.v1_2;

import rd.p_2;
import rd.q_2;

import t2.m_2;

/**
 * Four lambdas are built once at class load. The three scoped ones are rd.q_2 built from
 * BaseLambdaBlock; the check-update one is rd.p_2 built from LambdaBody.
 */
public final class ComposableSingletons$UpdateDialogKt {

    public static final ComposableSingletons$UpdateDialogKt INSTANCE = new ComposableSingletons$UpdateDialogKt();

    private static q_2 updateLambda;
    private static q_2 viewReleaseLambda;
    private static q_2 cancelLambda;
    private static p_2 checkUpdateLambda;

    static {
        BaseLambdaBlock updateBlock = new BaseLambdaBlock(2);
        updateLambda = new k_2(updateBlock, false, -314541337);
        BaseLambdaBlock viewBlock = new BaseLambdaBlock(3);
        viewReleaseLambda = new k_2(viewBlock, false, -539554815);
        BaseLambdaBlock cancelBlock = new BaseLambdaBlock(4);
        cancelLambda = new k_2(cancelBlock, false, 1054044650);
        LambdaBody checkBlock = new LambdaBody(23);
        checkUpdateLambda = new k_2(checkBlock, false, -490253888);
    }

    public static y_2 createCancelButton(v1_2 scope, m_2 composer, int changed) {
        return cancelButtonContent(scope, composer, changed);
    }

    public static y_2 createCheckUpdateButton(m_2 composer, int changed) {
        return checkUpdateButtonContent(composer, changed);
    }

    public static y_2 createViewReleaseButton(v1_2 scope, m_2 composer, int changed) {
        return viewReleaseButtonContent(scope, composer, changed);
    }

    public static y_2 createUpdateButton(v1_2 scope, m_2 composer, int changed) {
        return updateButtonContent(scope, composer, changed);
    }

    private static final y_2 cancelButtonContent(v1_2 scope, m_2 composer, int changed) {
        // getClass() acts as a null check: a null scope throws NullPointerException before
        // anything is composed.
        scope.getClass();
        // The scoped bodies test bits 0 and 4. Rendering is skipped only when changed & 17 equals
        // 16, so 16 and 48 skip while 0, 1 and 17 render.
        boolean shouldRender = (changed & 17) != 16;
        int forceFlag = changed & 1;
        // The composer type is written fully qualified because rd.q_2 is imported under the same
        // simple name.
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, shouldRender)) {
            // Cancel takes the platform's android.R.string.cancel; the other labels come from the
            // app's own R.
            String label = s1_2.A(composerImpl, android.R.string.cancel);
            ba_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
                    0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * The leading underscore marks a negative key: this getter returns the lambda built with
     * -314541337.
     */
    public final q_2 getLambda$_314541337$WorldAI_Connect_1_3_1_otherRelease() {
        return updateLambda;
    }

    private static final y_2 updateButtonContent(v1_2 scope, m_2 composer, int changed) {
        scope.getClass();
        boolean shouldRender = (changed & 17) != 16;
        int forceFlag = changed & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, shouldRender)) {
            String label = s1_2.A(composerImpl, R.string.update);
            ba_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
                    0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 checkUpdateButtonContent(m_2 composer, int changed) {
        // With no scope, only the low two bits are tested: exactly 2 skips, and 0, 1 and 3 render.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, shouldRender)) {
            String label = s1_2.A(composerImpl, R.string.check_update);
            ba_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
                    0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public final p_2 getLambda$_490253888$WorldAI_Connect_1_3_1_otherRelease() {
        return checkUpdateLambda;
    }

    private static final y_2 viewReleaseButtonContent(v1_2 scope, m_2 composer, int changed) {
        scope.getClass();
        boolean shouldRender = (changed & 17) != 16;
        int forceFlag = changed & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, shouldRender)) {
            String label = s1_2.A(composerImpl, R.string.view_release);
            ba_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public final q_2 getLambda$_539554815$WorldAI_Connect_1_3_1_otherRelease() {
        return viewReleaseLambda;
    }

    public final q_2 getLambda$1054044650$WorldAI_Connect_1_3_1_otherRelease() {
        return cancelLambda;
    }
}
