package io.nekohasekai.sfa.compose.screen.profileoverride;

import e4.p0_2;

import io.nekohasekai.sfa.worldai.ui.ComposableSingletons$WorldAIAppKt;
import io.nekohasekai.sfa.worldai.ui.ComposableSingletons$WorldAISubscriptionScreenKt;

import j1.t1_2;

import o2.x7_2;
import o2.y7_2;

import rd.p_2;

/**
 * Two-argument callback chosen by kind. Kinds 0 to 19 forward to content functions, 20 and 25 read
 * a value from p2, and the rest are size queries on p1. Content kinds unbox p2, so a null p2
 * throws NullPointerException.
 */
public final class ComposableSingletonFunction implements p_2 {

    public final int kind;

    public ComposableSingletonFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.titleContent(c, flags);
            }
            case 1: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.navigationIconContent(c, flags);
            }
            case 2: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.searchIconContent(c, flags);
            }
            case 3: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.sortIconContent(c, flags);
            }
            case 4: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.menuIconContent(c, flags);
            }
            case 5: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.selectAllContent(c, flags);
            }
            case 6: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.deselectAllContent(c, flags);
            }
            case 7: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.invertSelectionContent(c, flags);
            }
            case 8: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.importContent(c, flags);
            }
            case 9: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.exportContent(c, flags);
            }
            case 10: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.scanContent(c, flags);
            }
            case 11: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.clearSearchContent(c, flags);
            }
            case 12: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$PerAppProxyScreenKt.emptyListContent(c, flags);
            }
            case 13: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$WorldAIAppKt.appTitleContent(c, flags);
            }
            case 14: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$WorldAIAppKt.homeIconContent(c, flags);
            }
            case 15: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$WorldAIAppKt.nodesIconContent(c, flags);
            }
            case 16: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$WorldAIAppKt.subscriptionIconContent(c, flags);
            }
            case 17: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$WorldAIAppKt.settingsIconContent(c, flags);
            }
            case 18: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$WorldAISubscriptionScreenKt.accountSubtitleContent(c, flags);
            }
            case 19: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ComposableSingletons$WorldAISubscriptionScreenKt.accountTitleContent(c, flags);
            }
            case 20: {
                // p1 is cast but never used. A p1 of another type still throws ClassCastException.
                e3.c_2 connectScope = (e3.c_2) p1;
                return ((t1_2) p2).a.g();
            }
            case 21: {
                p0_2 measureScope = (p0_2) p1;
                // Kinds 21 to 24 and 26 to the default mirror each other. 21 and 28 both call c0,
                // 22 and 27 call b0, 23 and the default call f, and 24 and 26 call X. Changing one
                // branch does not change its twin.
                return measureScope.c0((Integer) p2);
            }
            case 22: {
                p0_2 measureScope = (p0_2) p1;
                return measureScope.b0((Integer) p2);
            }
            case 23: {
                p0_2 measureScope = (p0_2) p1;
                return measureScope.f((Integer) p2);
            }
            case 24: {
                p0_2 measureScope = (p0_2) p1;
                return measureScope.X((Integer) p2);
            }
            case 25: {
                e3.c_2 connectScope = (e3.c_2) p1;
                // The value is read through d.g at call time, not at construction, and must be a
                // y7_2 or the cast throws.
                return (y7_2) ((x7_2) p2).d.g.getValue();
            }
            case 26: {
                p0_2 measureScope = (p0_2) p1;
                return measureScope.X((Integer) p2);
            }
            case 27: {
                p0_2 measureScope = (p0_2) p1;
                return measureScope.b0((Integer) p2);
            }
            case 28: {
                p0_2 measureScope = (p0_2) p1;
                return measureScope.c0((Integer) p2);
            }
            default: {
                p0_2 measureScope = (p0_2) p1;
                return measureScope.f((Integer) p2);
            }
        }
    }
}
