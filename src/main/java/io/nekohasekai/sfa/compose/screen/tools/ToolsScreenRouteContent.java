package io.nekohasekai.sfa.compose.screen.tools;

import p1.v1_2;

import t2.r2_2;

/**
 * Shared three-argument callback for several tool screens, with index choosing the target. Any
 * index outside 0 to 3 lands on the trailing-row branch, so new cases must go before default.
 */
public final class ToolsScreenRouteContent implements rd.q_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ r2_2 state;

    public /* synthetic */ ToolsScreenRouteContent(r2_2 state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                // The third argument is unboxed from Integer, so a null there throws
                // NullPointerException.
                return STUNTestScreenKt.stunTestContent(this.state, (p1.x_2) obj, (t2.m_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return TailscalePeerScreenKt.tailscalePeerContent(this.state, (p1.x_2) obj, (t2.m_2) obj2, ((Integer) obj3).intValue());
            case 2:
                return ToolsScreenKt.toolsRowContent(this.state, (v1_2) obj, (t2.m_2) obj2, ((Integer) obj3).intValue());
            case 3:
                return ToolsScreenKt.toolsRowLeading(this.state, (v1_2) obj, (t2.m_2) obj2, ((Integer) obj3).intValue());
            default:
                return ToolsScreenKt.toolsRowTrailing(this.state, (v1_2) obj, (t2.m_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
