/*
 * Packs three different two-argument bodies into one callable, chosen by the variant that each
 * constructor fixes to 0, 1 or 2. Every constructor stores a long in timeColor and one object in
 * content, and invoke casts content back to the type that constructor took, so variant and content
 * must always agree. Variant 0 forwards to PrivilegeSettingsScreenKt.a. Variant 1 forwards to
 * q2.z0_2.c. Variant 2 builds its output inline, taking a sized branch or a direct call depending
 * on timeColor.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import h3.r_2;
import rd.p_2;
import t2.m_2;
import t2.q_2;
import t2.s_2;

public final class PrivilegeComposableLambda implements p_2 {

    /**
     * Set to 0, 1 or 2 by whichever constructor ran and never reassigned, so one instance always
     * takes the same branch of invoke.
     */
    public final int variant;
    /**
     * Variants 0 and 1 pass this long on whole, while variant 2 splits it with d5.h_2.b and
     * d5.h_2.a into the two values given to p1.y1_2.j.
     */
    public final long timeColor;
    /**
     * Typed Object because it holds a u3.g_2, a p_2 or an r_2 depending on variant; invoke casts
     * it without a check, so a mismatched object throws ClassCastException.
     */
    public final Object content;

    public PrivilegeComposableLambda(long timeColor, r_2 painter) {
        this.variant = 2;
        this.timeColor = timeColor;
        this.content = painter;
    }

    /**
     * Variant 1: content must be a p_2, which invoke later passes to q2.z0_2.c together with
     * timeColor.
     */
    public PrivilegeComposableLambda(long timeColor, p_2 content, int i) {
        this.variant = 1;
        this.timeColor = timeColor;
        this.content = content;
    }

    /**
     * Takes the modifier first and the long second, the reverse of the other two constructors.
     */
    public PrivilegeComposableLambda(u3.g_2 modifier, long timeColor) {
        this.variant = 0;
        this.content = modifier;
        this.timeColor = timeColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                u3.g_2 modifier = (u3.g_2) content;
                m_2 composer = (m_2) composerArg;
                // Unboxing throws NullPointerException if changedArg is null.
                int changed = (Integer) changedArg;
                // Returns whatever PrivilegeSettingsScreenKt.a returns, whereas the other two
                // branches return dd.y_2.a.
                return PrivilegeSettingsScreenKt.a(modifier, timeColor, composer, changed);
            }
            case 1: {
                p_2 content = (p_2) this.content;
                m_2 composer = (m_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = s_2.H(1);
                q2.z0_2.c(timeColor, content, composer, changedFlags);
                return dd.y_2.a;
            }
            default: {
                r_2 painter = (r_2) content;
                m_2 composer = (m_2) composerArg;
                int changed = (Integer) changedArg;
                q_2 composerImpl = (q_2) composer;
                // O receives the lowest bit of changed and whether the low two bits differ from 2:
                // changed = 2 passes 0 and false, and changed = 1 passes 1 and true.
                if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
                    long c = timeColor;
                    // both packed halves NaN means the size is unspecified
                    if (c != 9205357640488583168L) {
                        // Each branch of this if opens with X using its own constant and closes
                        // with p(false).
                        composerImpl.X(-1244013944);
                        // painter is wrapped here with the two halves of timeColor, so the child
                        // call below no longer needs painter itself.
                        r_2 sizedModifier = p1.y1_2.j(painter, d5.h_2.b(c), d5.h_2.a(c), 0.0f, 0.0f, 12);
                        e4.q0_2 measurePolicy = p1.o_2.d(h3.c_2.Y, false);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        b3.o_2 currentCompositionLocalMap = composerImpl.l();
                        r_2 materializedModifier = h3.a_2.c(sizedModifier, composerImpl);
                        g4.h_2.j.getClass();
                        g4.f_2 factory = g4.g_2.b;
                        // Keep this order: the node is created or reused, then the five s_2 calls
                        // set its values, then the child call runs, then p(true) and p(false)
                        // close it.
                        composerImpl.a0();
                        // create a new layout node while inserting, otherwise reuse the existing one
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.j0();
                        }
                        // Each s_2 call pairs one of the values computed just above with one
                        // g4.g_2 entry.
                        s_2.E(measurePolicy, g4.g_2.f, composerImpl);
                        s_2.E(currentCompositionLocalMap, g4.g_2.e, composerImpl);
                        s_2.w(composerImpl, compositeKeyHash, g4.g_2.g);
                        s_2.A(composerImpl, g4.g_2.h);
                        s_2.E(materializedModifier, g4.g_2.d, composerImpl);
                        // Gets null and 1 here, unlike the else branch, which passes painter and
                        // 0.
                        x1.a_2.b(null, composerImpl, 0, 1);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(-1243644858);
                        x1.a_2.b(painter, composerImpl, 0, 0);
                        composerImpl.p(false);
                    }
                } else {
                    // When O returns false, only R is called and no node is built.
                    composerImpl.R();
                }
                return dd.y_2.a;
            }
        }
    }
}
