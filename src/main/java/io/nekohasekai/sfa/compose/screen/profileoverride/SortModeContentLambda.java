package io.nekohasekai.sfa.compose.screen.profileoverride;

import io.nekohasekai.sfa.compose.shared.SortMode;

import rd.p_2;

/**
 * sortMode is passed unchanged to one of five functions. Kinds outside 0 to 3 all reach
 * sortModeList.
 */
public final class SortModeContentLambda implements p_2 {

    public final int kind;
    public final SortMode sortMode;

    public SortModeContentLambda(SortMode sortMode, int kind) {
        this.kind = kind;
        this.sortMode = sortMode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t2.m_2 c = (t2.m_2) p1;
        int flags = (Integer) p2;
        switch (this.kind) {
            case 0: {
                return PerAppProxyScreenKt.sortModeTitle(this.sortMode, c, flags);
            }
            case 1: {
                return PerAppProxyScreenKt.sortModeRow(this.sortMode, c, flags);
            }
            case 2: {
                return PerAppProxyScreenKt.sortModeIcon(this.sortMode, c, flags);
            }
            case 3: {
                return PerAppProxyScreenKt.sortModeChip(this.sortMode, c, flags);
            }
            default: {
                return PerAppProxyScreenKt.sortModeList(this.sortMode, c, flags);
            }
        }
    }
}
