package io.nekohasekai.sfa.compose.screen.profileoverride;

import rd.p_2;

import t2.y0_2;

/**
 * Holds one captured y0_2 that is passed unchanged to a per-app proxy function chosen by kind.
 * Kinds outside 0 to 8 all reach proxyEmpty.
 */
public final class PerAppProxyContentLambda implements p_2 {

    public final int kind;
    public final y0_2 content;

    public PerAppProxyContentLambda(y0_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are cast and unboxed before the switch. A wrong type or a null flags
        // fails for every kind, including the default.
        t2.m_2 c = (t2.m_2) p1;
        int flags = (Integer) p2;
        switch (this.kind) {
            case 0: {
                return PerAppProxyScreenKt.proxyItemsList(this.content, c, flags);
            }
            case 1: {
                return PerAppProxyScreenKt.proxyAppsList(this.content, c, flags);
            }
            case 2: {
                return PerAppProxyScreenKt.proxyHeader(this.content, c, flags);
            }
            case 3: {
                return PerAppProxyScreenKt.proxySwitch(this.content, c, flags);
            }
            case 4: {
                return PerAppProxyScreenKt.proxyToggle(this.content, c, flags);
            }
            case 5: {
                return PerAppProxyScreenKt.proxyDetails(this.content, c, flags);
            }
            case 6: {
                return PerAppProxyScreenKt.proxyFooter(this.content, c, flags);
            }
            case 7: {
                return PerAppProxyScreenKt.proxyTitle(this.content, c, flags);
            }
            case 8: {
                return PerAppProxyScreenKt.proxySearch(this.content, c, flags);
            }
            default: {
                return PerAppProxyScreenKt.proxyEmpty(this.content, c, flags);
            }
        }
    }
}
