/*
 * Captures one o_2, like ScreenModelActionDispatcher, but works as a p_2 that receives an m_2 and
 * an int on each call. It forwards all three values to one of twenty-one static screen methods,
 * chosen by index, and passes that method's return value back.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import app.compose.o_2;
import rd.p_2;
import t2.m_2;

public final class ScreenStateSlotDispatcher implements p_2 {
    public final int index;

    /**
     * This field shares its name with invoke's first parameter. Inside invoke, this.state is the
     * captured o_2 and state is the incoming m_2, so the this. qualifier is what selects the
     * captured object.
     */
    public final o_2 state;

    public ScreenStateSlotDispatcher(o_2 host, int n) {
        this.index = n;
        this.state = host;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        m_2 state2 = (m_2) state;
        int changed2 = (Integer) changed;
        // Example: index 6 calls NetworkQualityScreenKt.I with the captured o_2, the cast m_2 and
        // the unboxed flags.
        switch (mask) {
            case 0:
                return CrashReportDetailScreenKt.g(this.state, state2, changed2);
            case 1:
                return CrashReportDetailScreenKt.r(this.state, state2, changed2);
            case 2:
                return CrashReportDetailScreenKt.A(this.state, state2, changed2);
            case 3:
                return CrashReportDetailScreenKt.C(this.state, state2, changed2);
            case 4:
                return CrashReportListScreenKt.f(this.state, state2, changed2);
            case 5:
                return NetworkQualityScreenKt.f(this.state, state2, changed2);
            case 6:
                return NetworkQualityScreenKt.I(this.state, state2, changed2);
            case 7:
                return OOMReportDetailScreenKt.w(this.state, state2, changed2);
            case 8:
                return OOMReportDetailScreenKt.r(this.state, state2, changed2);
            case 9:
                return OOMReportDetailScreenKt.B(this.state, state2, changed2);
            case 10:
                return OOMReportDetailScreenKt.h(this.state, state2, changed2);
            case 11:
                return OOMReportListScreenKt.p(this.state, state2, changed2);
            case 12:
                return OutboundPickerScreenKt.h(this.state, state2, changed2);
            case 13:
                return OutboundPickerScreenKt.b(this.state, state2, changed2);
            case 14:
                return STUNTestScreenKt.t(this.state, state2, changed2);
            case 15:
                return STUNTestScreenKt.p(this.state, state2, changed2);
            case 16:
                return TailscaleEndpointScreenKt.k(this.state, state2, changed2);
            case 17:
                return TailscaleExitNodePickerScreenKt.k(this.state, state2, changed2);
            case 18:
                return TailscaleExitNodePickerScreenKt.a(this.state, state2, changed2);
            case 19:
                return TailscalePeerScreenKt.k(this.state, state2, changed2);
            // Index 20 and every out-of-range value reach TailscaleSSHPromptScreenKt.j.
            default:
                return TailscaleSSHPromptScreenKt.j(this.state, state2, changed2);
        }
    }
}
