/*
 * Routes a p_2 call to one of thirty static methods, chosen by the int fixed at construction. The
 * methods are spread over the ComposableSingletons classes of the Tailscale endpoint, exit-node
 * picker, peer, SSH prompt and SSH terminal screens, plus three of the tools screen. Each target
 * gets the same m_2 and int, and its return value is passed straight back. One class therefore
 * serves many slots that differ only in the number given to the constructor.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import rd.p_2;
import t2.m_2;

public final class ComposableToolsSlotDispatcher implements p_2 {
    /**
     * Cases are grouped by target class in ascending ranges: 0 to 7 endpoint, 8 to 11 exit-node
     * picker, 12 to 17 peer, 18 to 20 SSH prompt, 21 to 26 SSH terminal, and 27 onward the tools
     * screen. Renumbering a case moves that slot to another screen's content.
     */
    public final int index;

    public ComposableToolsSlotDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        m_2 state2 = (m_2) state;
        // The boxed changed flags must be a non-null Integer. Otherwise the call fails here before
        // any target is reached.
        int changed2 = (Integer) changed;
        switch (mask) {
            // Example: new ComposableToolsSlotDispatcher(13) renders through
            // ComposableSingletons$TailscalePeerScreenKt.e, and 22 through
            // ComposableSingletons$TailscaleSSHTerminalScreenKt.a.
            case 0:
                return ComposableSingletons$TailscaleEndpointScreenKt.n(state2, changed2);
            case 1:
                return ComposableSingletons$TailscaleEndpointScreenKt.f(state2, changed2);
            case 2:
                return ComposableSingletons$TailscaleEndpointScreenKt.k(state2, changed2);
            case 3:
                return ComposableSingletons$TailscaleEndpointScreenKt.g(state2, changed2);
            case 4:
                return ComposableSingletons$TailscaleEndpointScreenKt.o(state2, changed2);
            case 5:
                return ComposableSingletons$TailscaleEndpointScreenKt.c(state2, changed2);
            case 6:
                return ComposableSingletons$TailscaleEndpointScreenKt.h(state2, changed2);
            case 7:
                return ComposableSingletons$TailscaleEndpointScreenKt.d(state2, changed2);
            case 8:
                return ComposableSingletons$TailscaleExitNodePickerScreenKt.c(state2, changed2);
            case 9:
                return ComposableSingletons$TailscaleExitNodePickerScreenKt.d(state2, changed2);
            case 10:
                return ComposableSingletons$TailscaleExitNodePickerScreenKt.a(state2, changed2);
            case 11:
                return ComposableSingletons$TailscaleExitNodePickerScreenKt.b(state2, changed2);
            case 12:
                return ComposableSingletons$TailscalePeerScreenKt.d(state2, changed2);
            case 13:
                return ComposableSingletons$TailscalePeerScreenKt.e(state2, changed2);
            case 14:
                return ComposableSingletons$TailscalePeerScreenKt.a(state2, changed2);
            case 15:
                return ComposableSingletons$TailscalePeerScreenKt.f(state2, changed2);
            case 16:
                return ComposableSingletons$TailscalePeerScreenKt.c(state2, changed2);
            case 17:
                return ComposableSingletons$TailscalePeerScreenKt.b(state2, changed2);
            case 18:
                return ComposableSingletons$TailscaleSSHPromptScreenKt.b(state2, changed2);
            case 19:
                return ComposableSingletons$TailscaleSSHPromptScreenKt.a(state2, changed2);
            case 20:
                return ComposableSingletons$TailscaleSSHPromptScreenKt.d(state2, changed2);
            case 21:
                return ComposableSingletons$TailscaleSSHTerminalScreenKt.d(state2, changed2);
            case 22:
                return ComposableSingletons$TailscaleSSHTerminalScreenKt.a(state2, changed2);
            case 23:
                return ComposableSingletons$TailscaleSSHTerminalScreenKt.c(state2, changed2);
            case 24:
                return ComposableSingletons$TailscaleSSHTerminalScreenKt.f(state2, changed2);
            case 25:
                return ComposableSingletons$TailscaleSSHTerminalScreenKt.e(state2, changed2);
            case 26:
                return ComposableSingletons$TailscaleSSHTerminalScreenKt.b(state2, changed2);
            case 27:
                return ComposableSingletons$ToolsScreenKt.a(state2, changed2);
            case 28:
                return ComposableSingletons$ToolsScreenKt.k(state2, changed2);
            // Index 29 ends here, as does any index above 28 or below 0. An out-of-range number
            // therefore shows this tools-screen content instead of failing.
            default:
                return ComposableSingletons$ToolsScreenKt.e(state2, changed2);
        }
    }
}
