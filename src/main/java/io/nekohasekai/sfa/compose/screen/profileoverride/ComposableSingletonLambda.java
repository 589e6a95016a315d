package io.nekohasekai.sfa.compose.screen.profileoverride;

import e4.g1_2;
import e4.p0_2;
import e4.s0_2;

import ed.w_2;

import g1.b0_2;

import h3.r_2;

import i2.d2_2;
import i2.e2_2;

import io.nekohasekai.sfa.database.MiscTaskAction;
import io.nekohasekai.sfa.database.MiscValueAction;
import io.nekohasekai.sfa.worldai.ui.ComposableSingletons$WorldAIAppKt;
import io.nekohasekai.sfa.worldai.ui.ComposableSingletons$WorldAIHomeScreenKt;
import io.nekohasekai.sfa.worldai.ui.ComposableSingletons$WorldAINodesScreenKt;
import io.nekohasekai.sfa.worldai.ui.ComposableSingletons$WorldAISettingsScreenKt;
import io.nekohasekai.sfa.worldai.ui.ComposableSingletons$WorldAISubscriptionScreenKt;

import o3.y_2;

import p1.v1_2;
import p1.y1_2;

import rd.q_2;

import t2.l_2;

/**
 * Three-argument callback chosen by kind. Kinds 0 to 18 forward to content functions, 19 composes
 * inline, 20 to 22 are measure blocks, and all other kinds build a modifier.
 */
public final class ComposableSingletonLambda implements q_2 {

    public final int kind;

    public ComposableSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                b0_2 s = (b0_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$PerAppProxyScreenKt.lazyItemContent(s, c, flags);
            }
            case 1: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$PerAppProxyScreenKt.primaryButtonContent(s, c, flags);
            }
            case 2: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$PerAppProxyScreenKt.secondaryButtonContent(s, c, flags);
            }
            case 3: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$PerAppProxyScreenKt.confirmButtonContent(s, c, flags);
            }
            case 4: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$PerAppProxyScreenKt.dismissButtonContent(s, c, flags);
            }
            case 5: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAIAppKt.homeTabContent(s, c, flags);
            }
            case 6: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAIAppKt.nodesTabContent(s, c, flags);
            }
            case 7: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAIAppKt.subscriptionTabContent(s, c, flags);
            }
            case 8: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAIAppKt.settingsTabContent(s, c, flags);
            }
            case 9: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAIHomeScreenKt.homeActionContent(s, c, flags);
            }
            case 10: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAINodesScreenKt.nodesActionContent(s, c, flags);
            }
            case 11: {
                r1.b_2 nodesRow = (r1.b_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAINodesScreenKt.nodesContent(nodesRow, c, flags);
            }
            case 12: {
                r1.b_2 s = (r1.b_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAISettingsScreenKt.writeLogContent(s, c, flags);
            }
            case 13: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAISettingsScreenKt.settingsActionContent(s, c, flags);
            }
            case 14: {
                r1.b_2 s = (r1.b_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAISettingsScreenKt.settingsHeaderContent(s, c, flags);
            }
            case 15: {
                r1.b_2 s = (r1.b_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAISubscriptionScreenKt.openFolderContent(s, c, flags);
            }
            case 16: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAISubscriptionScreenKt.subscribeButtonContent(s, c, flags);
            }
            case 17: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAISubscriptionScreenKt.renewButtonContent(s, c, flags);
            }
            case 18: {
                v1_2 s = (v1_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                return ComposableSingletons$WorldAISubscriptionScreenKt.cancelButtonContent(s, c, flags);
            }
            case 19: {
                k1.c_2 row = (k1.c_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                int flags = (Integer) arg3;
                // Bits 1 and 2 (mask 6) carry row's change state. If the caller left them at 0, c
                // is asked whether row changed, and 4 (changed) or 2 (unchanged) is recorded.
                if ((flags & 6) == 0) {
                    flags |= ((t2.q_2) c).f(row) ? 4 : 2;
                }
                // Composition is skipped only when masking with 0x13 leaves exactly 18. That means
                // bit 16 and the unchanged mark 2 are set and bit 1 is clear. For example, flags
                // 18 gives 18 & 19 = 18, so nothing is emitted, while flags 20 gives 16, so
                // content is emitted.
                boolean shouldCompose = (flags & 0x13) != 18;
                int changedBit = flags & 1;
                t2.q_2 impl = (t2.q_2) c;
                // If O returns false, R is called in place of emitting the content.
                if (impl.O(changedBit, shouldCompose)) {
                    p1.o_2.a(j1.n.f(y1_2.e(y1_2.d(p1.b_2.z(h3.o_2.a, 0.0F, k1.e_2.l, 1), 1.0F), k1.e_2.k), row.c,
                            y_2.b), impl, 0);
                } else {
                    impl.R();
                }
                return dd.y_2.a;
            }
            case 20: {
                s0_2 measureScope = (s0_2) arg1;
                // The child is measured with the incoming constraints, and the layout takes
                // exactly the placeable's width and height.
                g1_2 placeable = ((p0_2) arg2).e(((d5.a_2) arg3).a);
                int width = placeable.X;
                int height = placeable.Y;
                MiscTaskAction alignment = new MiscTaskAction(18);
                h2.o_2 placement = new h2.o_2(placeable, 2);
                return measureScope.q0(width, height, w_2.X, alignment, placement);
            }
            case 21: {
                s0_2 measureScope = (s0_2) arg1;
                p0_2 measurable = (p0_2) arg2;
                d5.a_2 constraints = (d5.a_2) arg3;
                // startPx doubled offsets the constraints horizontally. The reported width is the
                // child's width minus that amount. For example, startPx 8 and a 200-wide child
                // give a width of 184, with startPx passed to the placement.
                int startPx = measureScope.N(q2.b_2.a);
                long constraintsValue = constraints.a;
                int doubledPx = startPx * 2;
                g1_2 placeable = measurable.e(d5.b_2.i(doubledPx, 0, constraintsValue));
                int height = placeable.Y;
                int width = placeable.X - doubledPx;
                q2.a_2 placement = new q2.a_2(startPx, 1, placeable);
                return measureScope.g0(width, height, w_2.X, placement);
            }
            case 22: {
                s0_2 measureScope = (s0_2) arg1;
                p0_2 measurable = (p0_2) arg2;
                d5.a_2 constraints = (d5.a_2) arg3;
                // Same pattern on the vertical axis. For example, endPx 4 and a 100-tall child
                // give a reported height of 92.
                int endPx = measureScope.N(q2.b_2.b);
                long constraintsValue = constraints.a;
                int doubledPx = endPx * 2;
                g1_2 placeable = measurable.e(d5.b_2.i(0, doubledPx, constraintsValue));
                int height = placeable.Y - doubledPx;
                int width = placeable.X;
                q2.a_2 placement = new q2.a_2(endPx, 0, placeable);
                return measureScope.g0(width, height, w_2.X, placement);
            }
            default: {
                r_2 modifier = (r_2) arg1;
                t2.m_2 c = (t2.m_2) arg2;
                ((Integer) arg3).intValue();
                t2.q_2 impl = (t2.q_2) c;
                // X with this key and p(false) bracket the block. Any new exit path added between
                // them should still reach p(false).
                impl.X(-2126899193);
                long color = ((d2_2) impl.j(e2_2.a)).a;
                // The color block is rebuilt only when the color changed or the slot still holds
                // the l_2.a sentinel. Otherwise the stored instance is reused.
                boolean changed = impl.e(color);
                Object next = impl.L();
                if (changed || next == l_2.a) {
                    next = new MiscValueAction(3, color);
                    impl.g0(next);
                }
                rd.l_2 block = (rd.l_2) next;
                // The color block is chained onto the incoming modifier instead of replacing it.
                r_2 result = modifier.e(l3.g_2.e(h3.o_2.a, block));
                impl.p(false);
                return result;
            }
        }
    }
}
