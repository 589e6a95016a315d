package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import e4.g1_2;
import e4.p0_2;
import e4.s0_2;

import ed.w_2;

import g1.b0_2;

import h3.o_2;
import h3.r_2;

import j1.n;
import j1.w0_2;
import j1.z0_2;

import app.state.l_2;

import rd.q_2;

import t2.m_2;

/**
 * Kind 0 fills the groups list, kind 1 builds the ripple modifier, and any other kind measures and
 * places a single child.
 */
public final class GroupsScreenAction implements q_2 {
    public final int kind;
    public final rd.a_2 valueProvider;

    public GroupsScreenAction(int kind, rd.a_2 valueProvider) {
        this.kind = kind;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object extra) {
        switch (this.kind) {
            case 0:
                return GroupsScreenKt.groupsListContent(this.valueProvider, (b0_2) receiver, (m_2) argument, (Integer) extra);
            case 1:
                {
                    r_2 ripple = (r_2) receiver;
                    m_2 content = (m_2) argument;
                    ((Integer) extra).intValue();
                    t2.q_2 composerImpl = (t2.q_2) content;
                    // This outer group closes at the p(false) after the branch. Each branch opens
                    // and closes its own inner group first, so that order must hold.
                    composerImpl.X(-756081143);
                    z0_2 foreground = (z0_2) composerImpl.j(w0_2.a);
                    l_2 indication;
                    if (foreground != null) {
                        composerImpl.X(-1604682242);
                        composerImpl.p(false);
                        indication = null;
                    } else {
                        // Reuse the remembered value, creating it on first composition.
                        composerImpl.X(-1604549624);
                        Object remembered = composerImpl.L();
                        indication = (l_2) (remembered == t2.l_2.a ? a2.c_2.t(composerImpl) : remembered);
                        composerImpl.p(false);
                    }
                    // When a foreground value is present, null is passed as the indication.
                    r_2 rememberRipple = n.h(o_2.a, indication, foreground, true, null, this.valueProvider);
                    composerImpl.p(false);
                    return rememberRipple;
                }
            default:
                {
                    s0_2 first = (s0_2) receiver;
                    p0_2 second = (p0_2) argument;
                    d5.a_2 constraints = (d5.a_2) extra;
                    // The height is read from the provider on every measure, so a new value
                    // applies without rebuilding this object.
                    float height = ((d5.f_2) this.valueProvider.invoke()).X;
                    long packed = constraints.a;
                    // A NaN value leaves the measured size unconstrained.
                    g1_2 placeable = second.e(d5.a_2.a(0, 0, d5.b_2.f(!d5.f_2.c(height, Float.NaN) ? first.N(height) : 0, packed), 0, 11, constraints.a));
                    int width = placeable.X;
                    int placeableHeight = placeable.Y;
                    h2.o_2 placement = new h2.o_2(placeable, 9);
                    // The child is placed at exactly its own measured width and height.
                    return first.g0(width, placeableHeight, w_2.X, placement);
                }
        }
    }
}
