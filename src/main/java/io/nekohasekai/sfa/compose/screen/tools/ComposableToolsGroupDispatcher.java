/*
 * Routes a two-argument p_2 call to one of thirteen static methods of
 * ComposableSingletons$ToolsScreenKt, chosen by the int fixed at construction. invoke casts the
 * first argument to m_2 and unboxes the second as an Integer, then forwards both unchanged and
 * returns whatever the chosen method returns.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import rd.p_2;
import t2.m_2;

public final class ComposableToolsGroupDispatcher implements p_2 {
    /**
     * The selector is fixed for the object's life. Values 0 to 11 pick a named case; any other
     * value falls to the default, including 12 and negative numbers.
     */
    public final int index;

    public ComposableToolsGroupDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        m_2 state2 = (m_2) state;
        // A null second argument fails here with NullPointerException while unboxing, and a
        // non-Integer one fails with ClassCastException, before any target runs.
        int changed2 = (Integer) changed;
        switch (mask) {
            case 0:
                return ComposableSingletons$ToolsScreenKt.h(state2, changed2);
            case 1:
                return ComposableSingletons$ToolsScreenKt.d(state2, changed2);
            case 2:
                return ComposableSingletons$ToolsScreenKt.i(state2, changed2);
            case 3:
                return ComposableSingletons$ToolsScreenKt.c(state2, changed2);
            case 4:
                return ComposableSingletons$ToolsScreenKt.n(state2, changed2);
            case 5:
                return ComposableSingletons$ToolsScreenKt.g(state2, changed2);
            case 6:
                return ComposableSingletons$ToolsScreenKt.p(state2, changed2);
            case 7:
                return ComposableSingletons$ToolsScreenKt.l(state2, changed2);
            case 8:
                return ComposableSingletons$ToolsScreenKt.b(state2, changed2);
            case 9:
                return ComposableSingletons$ToolsScreenKt.f(state2, changed2);
            case 10:
                return ComposableSingletons$ToolsScreenKt.m(state2, changed2);
            case 11:
                return ComposableSingletons$ToolsScreenKt.j(state2, changed2);
            // Example: index 12 reaches o, and so do 99 and -1.
            default:
                return ComposableSingletons$ToolsScreenKt.o(state2, changed2);
        }
    }
}
