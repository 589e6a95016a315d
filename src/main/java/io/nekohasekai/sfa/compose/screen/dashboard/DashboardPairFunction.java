package io.nekohasekai.sfa.compose.screen.dashboard;

import rd.p_2;
import t2.m_2;

/**
 * Unlike most classes here, kind comes first in the constructor. The types of first and second
 * depend on kind and are checked only by the casts in invoke.
 */
public final class DashboardPairFunction implements p_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DashboardPairFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ClashModeCardKt.l((String) this.first, (String) this.second, (m_2) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 needs a DashboardViewModel and a DeprecatedNote. A mismatch
            // throws ClassCastException when invoked, not when constructed.
            default:
                return DashboardScreenKt.p((DashboardViewModel) this.first, (DashboardUiState.DeprecatedNote) this.second, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
