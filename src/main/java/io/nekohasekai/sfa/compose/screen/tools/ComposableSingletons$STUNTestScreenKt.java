package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;

import app.compose.lambda.k_2;

import dd.y_2;

import ff.d_2;

import l2.s1_2;

import o2.ba_2;
import o2.r2_2;

import p1.v1_2;

import t2.m_2;

/**
 * There are seven slots for the STUN test screen. Four scoped button labels are rd.q_2, and the
 * title, server label and back icon are rd.p_2 without a scope.
 */
public final class ComposableSingletons$STUNTestScreenKt {

    public static final ComposableSingletons$STUNTestScreenKt INSTANCE = new ComposableSingletons$STUNTestScreenKt();

    // Cached composable lambdas, keyed by their generated source hash.
    private static rd.q_2 lambda$914831952 = new k_2(new ScopedContentLambdas(13), false, 914831952);

    private static rd.q_2 _lambda$_1986788711 = new k_2(new ScopedContentLambdas(14), false, -1986788711);

    private static rd.p_2 _lambda$_1710587678 = new k_2(new ContentLambdas(21), false, -1710587678);

    private static rd.q_2 lambda$1569934892 = new k_2(new ScopedContentLambdas(15), false, 1569934892);

    private static rd.q_2 _lambda$_565948310 = new k_2(new ScopedContentLambdas(16), false, -565948310);

    private static rd.p_2 lambda$2000779653 = new k_2(new ContentLambdas(22), false, 2000779653);

    /**
     * Static initialisers run in textual order, so ContentLambdas(20) is created after 21 and 22;
     * the index does not set the order.
     */
    private static rd.p_2 _lambda$_1653441150 = new k_2(new ContentLambdas(20), false, -1653441150);

    // Entry points invoked by the lambda classes.
    public static y_2 cancelTestButtonContent(v1_2 scope, m_2 composer, int changed) {
        return lambda_914831952$lambda$0(scope, composer, changed);
    }

    public static y_2 cancelButtonContent(v1_2 scope, m_2 composer, int changed) {
        return lambda__565948310$lambda$0(scope, composer, changed);
    }

    public static y_2 serverLabel(m_2 composer, int changed) {
        return lambda_2000779653$lambda$0(composer, changed);
    }

    /**
     * Entry points pair with the private methods by the number in their names. Here backIcon calls
     * lambda__1710587678, which matches the slot keyed -1710587678.
     */
    public static y_2 backIcon(m_2 composer, int changed) {
        return lambda__1710587678$lambda$0(composer, changed);
    }

    public static y_2 okButtonContent(v1_2 scope, m_2 composer, int changed) {
        return lambda_1569934892$lambda$0(scope, composer, changed);
    }

    public static y_2 startButtonContent(v1_2 scope, m_2 composer, int changed) {
        return lambda__1986788711$lambda$0(scope, composer, changed);
    }

    public static y_2 titleText(m_2 composer, int changed) {
        return lambda__1653441150$lambda$0(composer, changed);
    }

    private static final y_2 lambda__1710587678$lambda$0(m_2 composer, int changed) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        // The icon slot uses the same mask-3 test as the text-only slots, so changed 2 makes the
        // argument false.
        if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
            // Unlike every other slot, this one passes d_2.j() to r2_2.b instead of a resource
            // string to ba_2.b.
            r2_2.b(d_2.j(), null, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda__565948310$lambda$0(v1_2 scope, m_2 composer, int changed) {
        scope.getClass();
        t2.q_2 composerImpl = (t2.q_2) composer;
        // Mask 17 makes the argument false only when bit 4 of changed is set and bit 0 is clear,
        // as with 16.
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            // The label comes from the platform's android.R.string.cancel, whereas the report
            // dialog's cancel button uses the app's R.string.cancel.
            ba_2.b(s1_2.A(composerImpl, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda__1653441150$lambda$0(m_2 composer, int changed) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.stun_test), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_1569934892$lambda$0(v1_2 scope, m_2 composer, int changed) {
        scope.getClass();
        t2.q_2 composerImpl = (t2.q_2) composer;
        // The OK label also comes from the platform resources rather than the app's R.string.
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            ba_2.b(s1_2.A(composerImpl, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_2000779653$lambda$0(m_2 composer, int changed) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.stun_server), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_914831952$lambda$0(v1_2 scope, m_2 composer, int changed) {
        // A null scope throws NullPointerException before the composer cast.
        scope.getClass();
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            // cancelTestButtonContent uses the app's stun_cancel, not the platform cancel string
            // used by cancelButtonContent.
            ba_2.b(s1_2.A(composerImpl, R.string.stun_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda__1986788711$lambda$0(v1_2 scope, m_2 composer, int changed) {
        scope.getClass();
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            ba_2.b(s1_2.A(composerImpl, R.string.stun_start), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * This returns the object assigned at class initialisation, and every call returns that same
     * instance.
     */
    public final rd.p_2 getLambda$_1653441150$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1653441150;
    }

    public final rd.p_2 getLambda$_1710587678$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1710587678;
    }

    public final rd.q_2 getLambda$_1986788711$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1986788711;
    }

    public final rd.q_2 getLambda$1569934892$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1569934892;
    }

    public final rd.q_2 getLambda$_565948310$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_565948310;
    }

    public final rd.p_2 getLambda$2000779653$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$2000779653;
    }

    public final rd.q_2 getLambda$914831952$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$914831952;
    }
}
