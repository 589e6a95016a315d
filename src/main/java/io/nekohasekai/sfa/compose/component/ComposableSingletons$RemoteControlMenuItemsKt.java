package io.nekohasekai.sfa.compose.component;

import app.compose.lambda.k_2;

import dd.y_2;

import io.nekohasekai.sfa.R;

import l2.n1_2;
import l2.s1_2;

import lambdas.LambdaBody;

import o2.ba_2;
import o2.r2_2;
import o2.v0_2;
import o2.w0_2;

import rd.p_2;

import t2.m_2;
import t2.q_2;

/**
 * Both lambdas are built once in the static initializer and every caller gets the same instances
 * through the getters.
 */
public final class ComposableSingletons$RemoteControlMenuItemsKt {

    public static final ComposableSingletons$RemoteControlMenuItemsKt INSTANCE = new ComposableSingletons$RemoteControlMenuItemsKt();

    private static p_2 manageServersButtonLambda;
    private static p_2 remoteIconLambda;

    static {
        LambdaBody lambdaBody = new LambdaBody(21);
        // The number given to k_2 also appears in the matching getter's name, so the two must stay
        // in step.
        manageServersButtonLambda = new k_2(lambdaBody, false, 2119002826);
        LambdaBody lambdaBody2 = new LambdaBody(22);
        remoteIconLambda = new k_2(lambdaBody2, false, -1413231961);
    }

    public static y_2 createRemoteIcon(m_2 composer, int changed) {
        return remoteIconContent(composer, changed);
    }

    public static y_2 createManageServersButton(m_2 composer, int changed) {
        return manageServersButtonContent(composer, changed);
    }

    private static final y_2 manageServersButtonContent(m_2 composer, int changed) {
        // Rendering is skipped only when the low two bits of changed are exactly 2; the values 0,
        // 1 and 3 all render.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        q_2 composerImpl = (q_2) composer;
        if (composerImpl.O(forceFlag, shouldRender)) {
            String label = s1_2.A(composerImpl, R.string.remote_manage_servers);
            ba_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
                    0, 262142);
        } else {
            // Reached when O returns false; nothing is emitted in that case.
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 remoteIconContent(m_2 composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        q_2 composerImpl = (q_2) composer;
        if (composerImpl.O(forceFlag, shouldRender)) {
            r2_2.b(n1_2.m(), null, null, ((v0_2) composerImpl.j(w0_2.a)).a, composerImpl, 48, 4);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * An underscore in a getter name replaces the minus sign: this one returns the lambda built
     * with -1413231961.
     */
    public final p_2 getLambda$_1413231961$WorldAI_Connect_1_3_1_otherRelease() {
        return remoteIconLambda;
    }

    public final p_2 getLambda$2119002826$WorldAI_Connect_1_3_1_otherRelease() {
        return manageServersButtonLambda;
    }
}
