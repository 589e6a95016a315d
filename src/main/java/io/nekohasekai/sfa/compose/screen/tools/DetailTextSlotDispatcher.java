/*
 * Pairs a String with a selector. On each p_2 call it forwards that text, along with the incoming
 * m_2 and int, to one of thirteen static methods across the crash-report detail, OOM report detail
 * and list, outbound picker, SSH terminal and terminal extra-keys classes. The same text goes to
 * whichever target the index picks, and that target's return value is returned.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import rd.p_2;
import t2.m_2;

public final class DetailTextSlotDispatcher implements p_2 {
    public final int index;
    public final String text;

    /**
     * The text comes first and the selector second. Swapping them at a call site does not compile,
     * because the two types differ.
     */
    public DetailTextSlotDispatcher(String s, int i) {
        this.index = i;
        this.text = s;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        m_2 state2 = (m_2) state;
        int changed2 = (Integer) changed;
        switch (mask) {
            case 0:
                return CrashReportDetailScreenKt.p(this.text, state2, changed2);
            case 1:
                return CrashReportDetailScreenKt.l(this.text, state2, changed2);
            case 2:
                return CrashReportDetailScreenKt.E(this.text, state2, changed2);
            case 3:
                return CrashReportDetailScreenKt.x(this.text, state2, changed2);
            case 4:
                return OOMReportDetailScreenKt.y(this.text, state2, changed2);
            case 5:
                return OOMReportDetailScreenKt.z(this.text, state2, changed2);
            case 6:
                return OOMReportDetailScreenKt.e(this.text, state2, changed2);
            case 7:
                return OOMReportListScreenKt.z(this.text, state2, changed2);
            case 8:
                return OutboundPickerScreenKt.k(this.text, state2, changed2);
            case 9:
                return TailscaleSSHTerminalScreenKt.h(this.text, state2, changed2);
            case 10:
                return TailscaleSSHTerminalScreenKt.d(this.text, state2, changed2);
            case 11:
                return TerminalExtraKeysBarKt.f(this.text, state2, changed2);
            // Index 12 ends here, as does any value outside 0 to 11.
            default:
                return TerminalExtraKeysBarKt.l(this.text, state2, changed2);
        }
    }
}
