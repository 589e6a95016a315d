/*
 * Recomposes either the report share dialog content or a call to a6_2.a, using values captured at
 * construction. The constructor that takes two rd.q_2 values sets kind 0, and the one that takes
 * an h3.r_2 and a z5_2 sets kind 1. invoke casts first and second back according to kind.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import o2.a6_2;
import o2.z5_2;

public final class ReportShareDialogLambda implements rd.p_2 {

    /**
     * Only 0 and 1 are ever set, and invoke sends anything other than 0 to the a6_2 branch.
     */
    public final int kind;

    public final boolean visible;

    public final rd.a_2 callback;

    // Two rd.q_2 slots for the share dialog, an h3.r_2 for the other content.
    public final Object first;

    public final boolean enabled;

    // An rd.q_2 for the share dialog, an o2.z5_2 for the other content.
    public final Object second;

    /**
     * Stored flags. Kind 0 passes them to dialogContent as a separate argument, while kind 1 ORs
     * in 1 and passes the result through t2.s_2.H.
     */
    public final int index;

    public ReportShareDialogLambda(final boolean visible, final rd.a_2 callback, final h3.r_2 first, final boolean enabled, final z5_2 second, final int index) {
        this.kind = 1;

        this.visible = visible;
        this.callback = callback;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.index = index;
    }

    public ReportShareDialogLambda(final boolean visible, final boolean enabled, final rd.q_2 first, final rd.q_2 second, final rd.a_2 callback, final int index) {
        this.kind = 0;

        this.visible = visible;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0:

                final t2.m_2 composer = (t2.m_2) obj;
                final int changedFlags = ((Integer) obj2).intValue();

                // Unlike kind 1, this branch also forwards the flags given to invoke, and it
                // returns dialogContent's own result.
                return ReportShareDialogKt.dialogContent(this.visible, this.enabled, (rd.q_2) this.first, (rd.q_2) this.second, this.callback, this.index, composer, changedFlags);

            default:

                final h3.r_2 first = (h3.r_2) this.first;
                final z5_2 second = (z5_2) this.second;
                final t2.m_2 composer2 = (t2.m_2) obj;

                // Flags here come from index alone, so an index of 2 goes in as 3.
                final int flags = t2.s_2.H(this.index | 1);
                a6_2.a(this.visible, this.callback, first, this.enabled, second, composer2, flags);
                return dd.y_2.a;
        }
    }
}
