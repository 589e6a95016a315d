package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;

import app.compose.lambda.k_2;

import dd.y_2;

import l2.s1_2;

import o2.ba_2;

import p1.v1_2;

import t2.m_2;

/**
 * Each slot is built once at class load; the getters below return the same object on every call.
 */
public final class ComposableSingletons$ReportShareDialogKt {

    public static final ComposableSingletons$ReportShareDialogKt INSTANCE = new ComposableSingletons$ReportShareDialogKt();

    // Cached composable lambdas, keyed by their generated source hash.
    private static rd.q_2 _lambda$_1031493121 = new k_2(new ScopedContentLambdas(10), false, -1031493121);

    /**
     * The key given to k_2 matches the number in the field name. rd.p_2 slots take no scope, while
     * rd.q_2 slots also take a v1_2 scope.
     */
    private static rd.p_2 lambda$1036553698 = new k_2(new ContentLambdas(19), false, 1036553698);

    private static rd.q_2 lambda$1441284470 = new k_2(new ScopedContentLambdas(11), false, 1441284470);

    private static rd.q_2 lambda$883300407 = new k_2(new ScopedContentLambdas(12), false, 883300407);

    // Entry points invoked by the lambda classes.
    public static y_2 saveButtonContent(v1_2 scope, m_2 composer, int changed) {
        return lambda__1031493121$lambda$0(scope, composer, changed);
    }

    public static y_2 dialogTitle(m_2 composer, int changed) {
        return lambda_1036553698$lambda$0(composer, changed);
    }

    public static y_2 cancelButtonContent(v1_2 scope, m_2 composer, int changed) {
        return lambda_1441284470$lambda$0(scope, composer, changed);
    }

    public static y_2 shareButtonContent(v1_2 scope, m_2 composer, int changed) {
        return lambda_883300407$lambda$0(scope, composer, changed);
    }

    private static final y_2 lambda__1031493121$lambda$0(v1_2 scope, m_2 composer, int changed) {
        // A null scope throws NullPointerException here, before anything is emitted.
        scope.getClass();
        // Any m_2 that is not a t2.q_2 fails here with ClassCastException.
        t2.q_2 composerImpl = (t2.q_2) composer;
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear. For
        // example, 16 gives false, while 17 or 0 give true.
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            ba_2.b(s1_2.A(composerImpl, R.string.save), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_1036553698$lambda$0(m_2 composer, int changed) {
        t2.q_2 composerImpl = (t2.q_2) composer;
        // With no scope parameter, mask 3 tests bits 0 and 1 instead: changed 2 gives false and 3
        // gives true.
        if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
            ba_2.b(s1_2.A(composerImpl, R.string.report_share), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_1441284470$lambda$0(v1_2 scope, m_2 composer, int changed) {
        scope.getClass();
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            ba_2.b(s1_2.A(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_883300407$lambda$0(v1_2 scope, m_2 composer, int changed) {
        scope.getClass();
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            // This reuses the report_share string, so the share button and the dialog title always
            // show the same text.
            ba_2.b(s1_2.A(composerImpl, R.string.report_share), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * This returns the instance assigned at class initialisation. No other assignment to it exists
     * in this class.
     */
    public final rd.q_2 getLambda$_1031493121$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1031493121;
    }

    public final rd.p_2 getLambda$1036553698$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1036553698;
    }

    public final rd.q_2 getLambda$1441284470$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1441284470;
    }

    public final rd.q_2 getLambda$883300407$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$883300407;
    }
}
