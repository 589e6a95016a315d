package io.nekohasekai.sfa.compose.screen.profileoverride;

import de.z_2;

import io.nekohasekai.sfa.compose.screen.tools.OOMReportListScreenKt;

import rd.l_2;

import t2.y0_2;

/**
 * One-argument callback. Kind 0 expects p1 to be an Integer, and every other kind expects a
 * Boolean. A wrong box type throws ClassCastException, and a null throws NullPointerException on
 * unboxing.
 */
public final class OomReportToggleLambda implements l_2 {

    public final int kind;
    public final z_2 first;
    public final y0_2 second;
    public final l_2 third;

    public OomReportToggleLambda(z_2 first, y0_2 second, l_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                int value = (Integer) p1;
                return PerAppProxyScreenKt.proxyIntToggle(this.first, this.second, this.third, value);
            }
            case 1: {
                boolean value = (Boolean) p1;
                return OOMReportListScreenKt.oomToggleBoolean(this.first, this.second, this.third, value);
            }
            default: {
                boolean value = (Boolean) p1;
                return OOMReportListScreenKt.oomToggleFlag(this.first, this.second, this.third, value);
            }
        }
    }
}
