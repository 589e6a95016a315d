/*
 * Captures one o_2 and exposes it as a no-argument a_2 action. The action calls one of twenty
 * static screen methods with the o_2, chosen by index, and returns that method's result. The
 * targets span the crash report, network quality, OOM report, outbound picker, STUN test,
 * Tailscale and tools screen classes.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import app.compose.o_2;
import rd.a_2;

public final class ScreenModelActionDispatcher implements a_2 {
    public final int index;
    public final o_2 model;

    /**
     * The host comes first and the selector second, the reverse of the field declaration order.
     */
    public ScreenModelActionDispatcher(o_2 host, int i) {
        this.index = i;
        this.model = host;
    }

    @Override
    public final Object invoke() {
        // No casting happens here, unlike in the slot dispatchers. A wrong index only changes
        // which screen method receives the o_2, and 19 or any out-of-range value reaches
        // ToolsScreenKt.h.
        switch (this.index) {
            case 0:
                return CrashReportDetailScreenKt.v(this.model);
            case 1:
                return CrashReportDetailScreenKt.u(this.model);
            case 2:
                return CrashReportDetailScreenKt.c(this.model);
            case 3:
                return CrashReportListScreenKt.i(this.model);
            // Example: index 4 is the only route into NetworkQualityScreenKt from this class,
            // calling m with the captured o_2.
            case 4:
                return NetworkQualityScreenKt.m(this.model);
            case 5:
                return OOMReportDetailScreenKt.s(this.model);
            case 6:
                return OOMReportDetailScreenKt.k(this.model);
            case 7:
                return OOMReportDetailScreenKt.b(this.model);
            case 8:
                return OOMReportListScreenKt.s(this.model);
            case 9:
                return OutboundPickerScreenKt.l(this.model);
            case 10:
                return OutboundPickerScreenKt.f(this.model);
            case 11:
                return STUNTestScreenKt.c(this.model);
            case 12:
                return TailscaleEndpointScreenKt.i(this.model);
            case 13:
                return TailscaleExitNodePickerScreenKt.e(this.model);
            case 14:
                return TailscalePeerScreenKt.c(this.model);
            case 15:
                return TailscaleSSHPromptScreenKt.l(this.model);
            case 16:
                return ToolsScreenKt.x(this.model);
            case 17:
                return ToolsScreenKt.c(this.model);
            case 18:
                return ToolsScreenKt.b(this.model);
            default:
                return ToolsScreenKt.h(this.model);
        }
    }
}
