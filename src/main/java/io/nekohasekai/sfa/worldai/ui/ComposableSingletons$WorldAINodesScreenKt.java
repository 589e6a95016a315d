/*
 * Holds two prebuilt composable lambdas for the nodes screen: the content of a check button, which
 * is an icon plus the label "检测", and a styled "节点" header. Both are built once in the static
 * block, stored as rd.q_2 because their bodies take a scope, and returned by getters. The public
 * static methods call the render bodies directly.
 */
package io.nekohasekai.sfa.worldai.ui;

import dd.y_2;

import io.nekohasekai.sfa.compose.screen.profileoverride.ComposableSingletonLambda;

import l2.e1_2;

import o2.ba_2;
import o2.r2_2;
import o2.ra;
import o2.sa_2;

import p1.v1_2;

import r1.b_2;

import r4.o0_2;

public final class ComposableSingletons$WorldAINodesScreenKt {
    public static final ComposableSingletons$WorldAINodesScreenKt INSTANCE = new ComposableSingletons$WorldAINodesScreenKt();
    private static rd.q_2 _lambda$_1676140583;
    private static rd.q_2 _lambda$_170022754;

    static {
        // Lambda indices 10 and 11 appear only here. The keys are negative, so the field names
        // begin with an underscore.
        _lambda$_1676140583 = new b3.k_2(new ComposableSingletonLambda(10), false, -1676140583);
        _lambda$_170022754 = new b3.k_2(new ComposableSingletonLambda(11), false, -170022754);
    }

    public static y_2 checkButtonContent(v1_2 scope, t2.m_2 composer, int i) {
        return lambda__1676140583$lambda$0(scope, composer, i);
    }

    /**
     * The header takes an r1.b_2 scope, not the v1_2 scope used by button content; the
     * subscription screen's account header does the same.
     */
    public static y_2 nodesHeader(b_2 scope, t2.m_2 composer, int i) {
        return lambda__170022754$lambda$0(scope, composer, i);
    }

    private static final y_2 lambda__1676140583$lambda$0(v1_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        // changed is false only when bit 4 is set and bit 0 is clear. For example, i = 16 gives
        // false, while i = 17 or 0 give true.
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // The icon comes from e1_2.f() with no tint, and the label follows it in the same
            // scope.
            r2_2.b(e1_2.f(), null, null, 0L, composerImpl, 48, 12);
            ba_2.b("检测", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda__170022754$lambda$0(b_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // The style is field h of the ra object from j(sa_2.a), the same field the app title
            // reads. v4.k_2.b0 fills the fifth slot, where the subscription header passes
            // v4.k_2.c0, and the trailing ints differ from those of the plain labels.
            o0_2 style = ((ra) composerImpl.j(sa_2.a)).h;
            ba_2.b("节点", null, 0L, 0L, v4.k_2.b0, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl,
                    1572870, 0, 131006);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public final rd.q_2 getLambda$_1676140583$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1676140583;
    }

    public final rd.q_2 getLambda$_170022754$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_170022754;
    }
}
