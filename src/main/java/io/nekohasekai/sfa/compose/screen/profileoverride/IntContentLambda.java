package io.nekohasekai.sfa.compose.screen.profileoverride;

import io.nekohasekai.sfa.compose.screen.tools.OOMReportListScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TerminalExtraKeysBarKt;

import rd.p_2;

/**
 * Captures one int at construction. Kinds 0 and 1 go to per-app proxy functions, 2 goes to the OOM
 * report, and any other kind goes to terminalKeysBar.
 */
public final class IntContentLambda implements p_2 {

    public final int kind;
    public final int value;

    /**
     * Parameter order is value first, then kind. Swapping two ints compiles silently.
     */
    public IntContentLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t2.m_2 c = (t2.m_2) p1;
        int flags = (Integer) p2;
        switch (this.kind) {
            case 0: {
                return PerAppProxyScreenKt.intChipProxy(this.value, c, flags);
            }
            case 1: {
                return PerAppProxyScreenKt.intProxyValue(this.value, c, flags);
            }
            case 2: {
                return OOMReportListScreenKt.oomIntValue(this.value, c, flags);
            }
            default: {
                return TerminalExtraKeysBarKt.terminalKeysBar(this.value, c, flags);
            }
        }
    }
}
