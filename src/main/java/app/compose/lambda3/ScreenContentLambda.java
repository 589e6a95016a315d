/*
 * Captures two values, a flag and a kind, and on invoke either forwards them with the three call
 * arguments to one of five content functions or, for any other kind, runs an inline body. The
 * three constructors differ only in parameter order, and every one takes kind from the caller.
 * Every branch casts p1 to m_2 and unboxes p2, so a null p2 throws NullPointerException.
 */
package app.compose.lambda3;

import h3.r_2;
import h4.j1_2;
import l1.a2_2;
import l1.i2_2;
import l1.n1_2;
import p1.j0_2;
import p1.v1_2;
import p1.x_2;
import rd.l_2;
import rd.q_2;
import t2.h1_2;
import t2.m_2;
import t2.r2_2;
import t2.s_2;
import t2.y0_2;
import x1.c1_2;
import x1.d1_2;

/**
 * Dispatches to one of several 3-argument composable lambda bodies, chosen by kind.
 */
public final class ScreenContentLambda implements q_2 {
    public final int kind;
    public final Object first; public final Object second;
    public final boolean flag;

    public ScreenContentLambda(boolean flag, Object first, Object second, int kind) {
        this.kind = kind; this.flag = flag; this.first = first; this.second = second;
    }

    public ScreenContentLambda(Object first, boolean flag, Object second, int kind) {
        this.kind = kind; this.first = first; this.flag = flag; this.second = second;
    }

    public ScreenContentLambda(Object first, Object second, boolean flag, int kind) {
        this.kind = kind; this.first = first; this.second = second; this.flag = flag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0: return io.nekohasekai.sfa.compose.shared.AppSelectionComponentsKt.appSelectionListContent(
                    (io.nekohasekai.sfa.compose.shared.PackageCache)first, flag, (l_2)second,
                    (x_2)p0, (m_2)p1, (int)(Integer)p2);
            case 1: return io.nekohasekai.sfa.compose.screen.connections.ConnectionItemKt.connectionItemContent(flag,
                    (io.nekohasekai.sfa.compose.screen.connections.AppInfo)first,
                    (io.nekohasekai.sfa.compose.model.Connection)second,
                    (x_2)p0, (m_2)p1, (int)(Integer)p2);
            case 2: return io.nekohasekai.sfa.compose.screen.dashboard.GroupsCardKt.groupsCardContent(
                    (io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel)first, (r2_2)second, flag,
                    (v1_2)p0, (m_2)p1, (int)(Integer)p2);
            case 3: return io.nekohasekai.sfa.compose.screen.log.LogScreenKt.logScreenContent(flag,
                    (io.nekohasekai.sfa.compose.screen.log.LogViewerViewModel)first, (r2_2)second,
                    (v1_2)p0, (m_2)p1, (int)(Integer)p2);
            case 4: return io.nekohasekai.sfa.compose.screen.profile.IconSelectionDialogKt.iconOptionContent(
                    (io.nekohasekai.sfa.compose.util.ProfileIcon)first, (String)second, flag,
                    (x_2)p0, (m_2)p1, (int)(Integer)p2);
            default: {
                // Default branch: first must be a d1_2 and second an n1.l_2, and the orientation
                // value is read from that model's field f.
                d1_2 screenModel = (d1_2)first;
                h1_2 orientation = screenModel.f;
                n1.l_2 decoratorFns = (n1.l_2)second;
                r_2 scaffold = (r_2)p0;
                m_2 composer = (m_2)p1;
                ((Integer)p2).intValue();
                t2.q_2 composerImpl = (t2.q_2)composer;
                composerImpl.X(-2137546592);
                Object layoutDir = composerImpl.j(j1_2.n);
                // Compares by identity: isRtl is true only when the value read through j(j1_2.n)
                // is the same object as d5.m_2.Rtl.
                boolean isRtl = layoutDir == d5.m_2.Rtl;
                // Vertical always gives true; otherwise the result is the inverse of isRtl. For
                // example, Horizontal with Rtl gives false, and Horizontal with any other
                // direction gives true.
                boolean reverseLayout = (n1_2)orientation.getValue() == n1_2.Vertical || !isRtl;
                // The value returned by L() is reused unless f reports a change for screenModel or
                // the value is the sentinel t2.l_2.a; in either of those cases a new j0_2 over
                // screenModel is built and passed to g0.
                boolean changed = composerImpl.f(screenModel);
                Object rememberedCallback = composerImpl.L();
                t2.e_2 empty = t2.l_2.a;
                if (changed || rememberedCallback == empty) {
                    j0_2 created = new j0_2(15, screenModel);
                    composerImpl.g0(created);
                    rememberedCallback = created;
                }
                y0_2 listState = s_2.C((l_2)rememberedCallback, composerImpl);
                // This slot is checked only against the sentinel and has no f guard, so it is not
                // rebuilt when listState changes.
                Object outAndState = composerImpl.L();
                if (outAndState == empty) {
                    c2.i_2 provider = new c2.i_2(listState, 6);
                    l1.o_2 callback = new l1.o_2(provider);
                    composerImpl.g0(callback);
                    outAndState = callback;
                }
                i2_2 outAndDismissBar = (i2_2)outAndState;
                // The non-short-circuit | makes both f calls run even when the first reports a
                // change; the c1_2 is rebuilt when either value has changed.
                boolean outAndDismissBarChanged = composerImpl.f(outAndDismissBar) | composerImpl.f(screenModel);
                Object outAndBack = composerImpl.L();
                if (outAndDismissBarChanged || outAndBack == empty) {
                    c1_2 built = new c1_2(outAndDismissBar, screenModel);
                    composerImpl.g0(built);
                    outAndBack = built;
                }
                // The third argument is true only when flag is set and screenModel.b.g() is
                // non-zero; for example, flag true with g() returning 0.0F passes false.
                r_2 result = a2_2.b(
                        (c1_2)outAndBack, (n1_2)orientation.getValue(),
                        flag && !(screenModel.b.g() == 0.0F), reverseLayout, decoratorFns
                );
                composerImpl.p(false);
                return result;
            }
        }
    }
}
