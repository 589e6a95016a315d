/*
 * Routes a p_2 call to one of thirty static methods, chosen by the int fixed at construction. The
 * methods belong to the ComposableSingletons classes of the OOM report list, outbound picker,
 * report share dialog, STUN test and Tailscale endpoint screens. The incoming m_2 and int are
 * forwarded unchanged and the target's result is returned.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import rd.p_2;
import t2.m_2;

public final class OomReportListSlotDispatcher implements p_2 {
    /**
     * The ranges are 0 to 14 for the OOM report list, 15 to 18 for the outbound picker, 19 for the
     * share dialog, 20 to 22 for the STUN test, and 23 onward for the Tailscale endpoint.
     */
    public final int index;

    public OomReportListSlotDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        m_2 state2 = (m_2) state;
        int changed2 = (Integer) changed;
        // Casting happens before the switch, so a wrong argument type fails even for an index that
        // would reach a method taking no content.
        switch (mask) {
            case 0:
                return ComposableSingletons$OOMReportListScreenKt.f(state2, changed2);
            case 1:
                return ComposableSingletons$OOMReportListScreenKt.o(state2, changed2);
            case 2:
                return ComposableSingletons$OOMReportListScreenKt.l(state2, changed2);
            case 3:
                return ComposableSingletons$OOMReportListScreenKt.m(state2, changed2);
            case 4:
                return ComposableSingletons$OOMReportListScreenKt.r(state2, changed2);
            case 5:
                return ComposableSingletons$OOMReportListScreenKt.p(state2, changed2);
            case 6:
                return ComposableSingletons$OOMReportListScreenKt.k(state2, changed2);
            case 7:
                return ComposableSingletons$OOMReportListScreenKt.a(state2, changed2);
            case 8:
                return ComposableSingletons$OOMReportListScreenKt.c(state2, changed2);
            case 9:
                return ComposableSingletons$OOMReportListScreenKt.q(state2, changed2);
            case 10:
                return ComposableSingletons$OOMReportListScreenKt.n(state2, changed2);
            case 11:
                return ComposableSingletons$OOMReportListScreenKt.h(state2, changed2);
            case 12:
                return ComposableSingletons$OOMReportListScreenKt.j(state2, changed2);
            case 13:
                return ComposableSingletons$OOMReportListScreenKt.b(state2, changed2);
            case 14:
                return ComposableSingletons$OOMReportListScreenKt.g(state2, changed2);
            case 15:
                return ComposableSingletons$OutboundPickerScreenKt.b(state2, changed2);
            case 16:
                return ComposableSingletons$OutboundPickerScreenKt.d(state2, changed2);
            case 17:
                return ComposableSingletons$OutboundPickerScreenKt.c(state2, changed2);
            case 18:
                return ComposableSingletons$OutboundPickerScreenKt.a(state2, changed2);
            // Index 19 is the only case reaching ComposableSingletons$ReportShareDialogKt.
            case 19:
                return ComposableSingletons$ReportShareDialogKt.b(state2, changed2);
            case 20:
                return ComposableSingletons$STUNTestScreenKt.g(state2, changed2);
            case 21:
                return ComposableSingletons$STUNTestScreenKt.d(state2, changed2);
            case 22:
                return ComposableSingletons$STUNTestScreenKt.c(state2, changed2);
            // The endpoint methods called from here (e, j, a, m, i, l, b) do not overlap those
            // reached from ComposableToolsSlotDispatcher. That screen's content is therefore split
            // between the two classes.
            case 23:
                return ComposableSingletons$TailscaleEndpointScreenKt.e(state2, changed2);
            case 24:
                return ComposableSingletons$TailscaleEndpointScreenKt.j(state2, changed2);
            case 25:
                return ComposableSingletons$TailscaleEndpointScreenKt.a(state2, changed2);
            case 26:
                return ComposableSingletons$TailscaleEndpointScreenKt.m(state2, changed2);
            case 27:
                return ComposableSingletons$TailscaleEndpointScreenKt.i(state2, changed2);
            case 28:
                return ComposableSingletons$TailscaleEndpointScreenKt.l(state2, changed2);
            // Index 29 ends here, as does any number above 28 or below 0.
            default:
                return ComposableSingletons$TailscaleEndpointScreenKt.b(state2, changed2);
        }
    }
}
