/*
 * Acts as a composable callback taking a composer and changed flags, with its behaviour chosen by
 * kind and two captured values, an owner object and an integer index. Kinds 0 and 1 pass the owner
 * and index straight to lambdas of the hook log and icon selection screens. Kind 2 and every other
 * kind treat the owner as a scope and look up an entry for the index with d on a table reached
 * through it. They then turn the index into one relative to that entry and invoke the entry's
 * content, or call R on the composer instead.
 */
package io.nekohasekai.sfa.compose.screen.log;

import cf.h_2;

import dd.y_2;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;

import rd.p_2;

import s1.k_2;

import t2.m_2;
import t2.q_2;

public final class LogScreenContentLambda implements p_2 {
    public final Object owner;
    public final int index;
    public final int kind;

    public LogScreenContentLambda(Object owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return HookLogScreenKt.HookLogScreen$lambda$0((rd.a_2) this.owner, this.index, (m_2) composer, (Integer) changed);
            case 1:
                return IconSelectionScreenKt.IconSelectionScreen$lambda$0((String) this.owner, this.index, (m_2) composer, (Integer) changed);
            case 2: {
                q_2 composer2 = (q_2) composer;
                int changedFlags = (Integer) changed;
                // Skips the item content when the composer reports nothing to recompose.
                if (composer2.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    r1.j_2 scope = (r1.j_2) this.owner;
                    h_2 slots = scope.b.c;
                    int n = this.index;
                    t1.h_2 entry = slots.d(n);
                    // The relative index is the global index minus the entry's offset in entry.a;
                    // for example, an entry whose a is 10 with index 13 gives 3.
                    int p = n - entry.a;
                    r1.f_2 wrapper = (r1.f_2) entry.c;
                    Integer index3 = p;
                    Integer zero = 0;
                    // Unlike the default branch, which passes s1.m_2.a and flags 6, this branch
                    // passes the scope's c field and flags 0.
                    wrapper.c.invoke(scope.c, index3, composer2, zero);
                } else {
                    composer2.R();
                }
                return y_2.a;
            }
            default: {
                q_2 composer2 = (q_2) composer;
                int changedFlags = (Integer) changed;
                if (composer2.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    k_2 scope = (k_2) this.owner;
                    h_2 slots = scope.b.d;
                    int n = this.index;
                    t1.h_2 entry = slots.d(n);
                    int p = n - entry.a;
                    s1.h_2 wrapper = (s1.h_2) entry.c;
                    b3.k_2 contentFn = wrapper.d;
                    Integer index3 = p;
                    contentFn.invoke(s1.m_2.a, index3, composer2, 6);
                } else {
                    composer2.R();
                }
                return y_2.a;
            }
        }
    }
}
