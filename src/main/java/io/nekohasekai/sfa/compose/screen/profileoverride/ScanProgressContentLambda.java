package io.nekohasekai.sfa.compose.screen.profileoverride;

import rd.p_2;

/**
 * Kinds 0 and 1 need progress to be a ScanProgress. All other kinds treat it as an rd.a_2, so the
 * stored type must match kind.
 */
public final class ScanProgressContentLambda implements p_2 {

    public final int kind;
    public final Object progress;

    public ScanProgressContentLambda(int kind, Object progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t2.m_2 c = (t2.m_2) p1;
        int flags = (Integer) p2;
        switch (this.kind) {
            case 0: {
                return PerAppProxyScreenKt.scanProgressContent((ScanProgress) this.progress, c, flags);
            }
            case 1: {
                return PerAppProxyScreenKt.scanProgressIndicator((ScanProgress) this.progress, c, flags);
            }
            default: {
                return PerAppProxyScreenKt.proxyContentScope((rd.a_2) this.progress, c, flags);
            }
        }
    }
}
