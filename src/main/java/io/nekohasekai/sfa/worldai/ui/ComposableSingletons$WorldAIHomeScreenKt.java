package io.nekohasekai.sfa.worldai.ui;

import dd.y_2;

import io.nekohasekai.sfa.compose.screen.profileoverride.ComposableSingletonLambda;

import l2.v0_2;

import o2.ba_2;
import o2.r2_2;

import p1.v1_2;

/**
 * Holds the home screen's single composable body, the disconnect button content.
 */
public final class ComposableSingletons$WorldAIHomeScreenKt {
    public static final ComposableSingletons$WorldAIHomeScreenKt INSTANCE = new ComposableSingletons$WorldAIHomeScreenKt();
    private static rd.q_2 lambda$1261911035;

    static {
        lambda$1261911035 = new b3.k_2(new ComposableSingletonLambda(9), false, 1261911035);
    }

    public static y_2 disconnectButtonContent(v1_2 scope, t2.m_2 composer, int i) {
        return lambda_1261911035$lambda$0(scope, composer, i);
    }

    /**
     * Draws the icon from v0_2.h() followed by the "断开" (disconnect) label. changed is false when
     * bit 4 is set and bit 0 is clear, for example i = 16.
     */
    private static final y_2 lambda_1261911035$lambda$0(v1_2 scope, t2.m_2 composer, int i) {
        // A null scope throws NullPointerException here, before the icon is drawn.
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            r2_2.b(v0_2.h(), null, null, 0L, composerImpl, 48, 12);
            ba_2.b("断开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public final rd.q_2 getLambda$1261911035$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1261911035;
    }
}
