package io.nekohasekai.sfa.compose.screen.settings;

import rd.p_2;
import t2.m_2;

/**
 * One class stands in for many two-argument composable lambdas. The variant fixed at construction
 * picks which singleton body invoke runs: 0 to 22 reach the app settings singletons, and 23 and
 * above reach the core settings singletons.
 */
public final class SettingsComposableDispatcher implements p_2 {

    /**
     * Set once in the constructor. Any value outside 0 to 28, including a negative one, takes the
     * default branch and runs CoreSettingsScreenKt.e instead of failing.
     */
    public final int variant;

    public SettingsComposableDispatcher(int i) {
        this.variant = i;
    }

    /**
     * p0 is cast to m_2 and p1 to Integer without a check, so an argument of another type throws
     * ClassCastException. Reordering the cases changes which body every existing variant number
     * reaches.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: return ComposableSingletons$AppSettingsScreenKt.H((m_2) p0, (Integer) p1);
            case 1: return ComposableSingletons$AppSettingsScreenKt.m((m_2) p0, (Integer) p1);
            case 2: return ComposableSingletons$AppSettingsScreenKt.b0((m_2) p0, (Integer) p1);
            case 3: return ComposableSingletons$AppSettingsScreenKt.K((m_2) p0, (Integer) p1);
            case 4: return ComposableSingletons$AppSettingsScreenKt.D((m_2) p0, (Integer) p1);
            case 5: return ComposableSingletons$AppSettingsScreenKt.G((m_2) p0, (Integer) p1);
            case 6: return ComposableSingletons$AppSettingsScreenKt.f((m_2) p0, (Integer) p1);
            case 7: return ComposableSingletons$AppSettingsScreenKt.l((m_2) p0, (Integer) p1);
            case 8: return ComposableSingletons$AppSettingsScreenKt.C((m_2) p0, (Integer) p1);
            case 9: return ComposableSingletons$AppSettingsScreenKt.O((m_2) p0, (Integer) p1);
            case 10: return ComposableSingletons$AppSettingsScreenKt.c0((m_2) p0, (Integer) p1);
            case 11: return ComposableSingletons$AppSettingsScreenKt.a((m_2) p0, (Integer) p1);
            case 12: return ComposableSingletons$AppSettingsScreenKt.T((m_2) p0, (Integer) p1);
            case 13: return ComposableSingletons$AppSettingsScreenKt.j((m_2) p0, (Integer) p1);
            case 14: return ComposableSingletons$AppSettingsScreenKt.N((m_2) p0, (Integer) p1);
            case 15: return ComposableSingletons$AppSettingsScreenKt.s((m_2) p0, (Integer) p1);
            case 16: return ComposableSingletons$AppSettingsScreenKt.z((m_2) p0, (Integer) p1);
            case 17: return ComposableSingletons$AppSettingsScreenKt.A((m_2) p0, (Integer) p1);
            case 18: return ComposableSingletons$AppSettingsScreenKt.f0((m_2) p0, (Integer) p1);
            case 19: return ComposableSingletons$AppSettingsScreenKt.S((m_2) p0, (Integer) p1);
            case 20: return ComposableSingletons$AppSettingsScreenKt.W((m_2) p0, (Integer) p1);
            case 21: return ComposableSingletons$AppSettingsScreenKt.Q((m_2) p0, (Integer) p1);
            case 22: return ComposableSingletons$AppSettingsScreenKt.v((m_2) p0, (Integer) p1);
            case 23: return ComposableSingletons$CoreSettingsScreenKt.h((m_2) p0, (Integer) p1);
            case 24: return ComposableSingletons$CoreSettingsScreenKt.g((m_2) p0, (Integer) p1);
            case 25: return ComposableSingletons$CoreSettingsScreenKt.c((m_2) p0, (Integer) p1);
            case 26: return ComposableSingletons$CoreSettingsScreenKt.l((m_2) p0, (Integer) p1);
            case 27: return ComposableSingletons$CoreSettingsScreenKt.i((m_2) p0, (Integer) p1);
            case 28: return ComposableSingletons$CoreSettingsScreenKt.d((m_2) p0, (Integer) p1);
            default: return ComposableSingletons$CoreSettingsScreenKt.e((m_2) p0, (Integer) p1);
        }
    }
}
