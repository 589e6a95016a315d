package io.nekohasekai.sfa.compose.screen.settings;

import rd.p_2;
import t2.m_2;

/**
 * 0 to 19 reach the privilege settings singletons, and 20 and above reach the profile override
 * singletons. Any value past 28 or below 0 runs ProfileOverrideScreenKt.l.
 */
public final class PrivilegePreviewDispatcher implements p_2 {

    public final int variant;

    public PrivilegePreviewDispatcher(int i) {
        this.variant = i;
    }

    /**
     * p0 is cast to m_2 and p1 to Integer without a check, so other types throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: return ComposableSingletons$PrivilegeSettingsScreenKt.s((m_2) p0, (Integer) p1);
            case 1: return ComposableSingletons$PrivilegeSettingsScreenKt.b((m_2) p0, (Integer) p1);
            case 2: return ComposableSingletons$PrivilegeSettingsScreenKt.h((m_2) p0, (Integer) p1);
            case 3: return ComposableSingletons$PrivilegeSettingsScreenKt.z((m_2) p0, (Integer) p1);
            case 4: return ComposableSingletons$PrivilegeSettingsScreenKt.e((m_2) p0, (Integer) p1);
            case 5: return ComposableSingletons$PrivilegeSettingsScreenKt.H((m_2) p0, (Integer) p1);
            case 6: return ComposableSingletons$PrivilegeSettingsScreenKt.G((m_2) p0, (Integer) p1);
            case 7: return ComposableSingletons$PrivilegeSettingsScreenKt.v((m_2) p0, (Integer) p1);
            case 8: return ComposableSingletons$PrivilegeSettingsScreenKt.q((m_2) p0, (Integer) p1);
            case 9: return ComposableSingletons$PrivilegeSettingsScreenKt.k((m_2) p0, (Integer) p1);
            case 10: return ComposableSingletons$PrivilegeSettingsScreenKt.c((m_2) p0, (Integer) p1);
            case 11: return ComposableSingletons$PrivilegeSettingsScreenKt.i((m_2) p0, (Integer) p1);
            case 12: return ComposableSingletons$PrivilegeSettingsScreenKt.w((m_2) p0, (Integer) p1);
            case 13: return ComposableSingletons$PrivilegeSettingsScreenKt.E((m_2) p0, (Integer) p1);
            case 14: return ComposableSingletons$PrivilegeSettingsScreenKt.u((m_2) p0, (Integer) p1);
            case 15: return ComposableSingletons$PrivilegeSettingsScreenKt.l((m_2) p0, (Integer) p1);
            case 16: return ComposableSingletons$PrivilegeSettingsScreenKt.x((m_2) p0, (Integer) p1);
            case 17: return ComposableSingletons$PrivilegeSettingsScreenKt.o((m_2) p0, (Integer) p1);
            case 18: return ComposableSingletons$PrivilegeSettingsScreenKt.a((m_2) p0, (Integer) p1);
            case 19: return ComposableSingletons$PrivilegeSettingsScreenKt.m((m_2) p0, (Integer) p1);
            case 20: return ComposableSingletons$ProfileOverrideScreenKt.d((m_2) p0, (Integer) p1);
            case 21: return ComposableSingletons$ProfileOverrideScreenKt.g((m_2) p0, (Integer) p1);
            case 22: return ComposableSingletons$ProfileOverrideScreenKt.y((m_2) p0, (Integer) p1);
            case 23: return ComposableSingletons$ProfileOverrideScreenKt.f((m_2) p0, (Integer) p1);
            case 24: return ComposableSingletons$ProfileOverrideScreenKt.x((m_2) p0, (Integer) p1);
            case 25: return ComposableSingletons$ProfileOverrideScreenKt.w((m_2) p0, (Integer) p1);
            case 26: return ComposableSingletons$ProfileOverrideScreenKt.c((m_2) p0, (Integer) p1);
            case 27: return ComposableSingletons$ProfileOverrideScreenKt.h((m_2) p0, (Integer) p1);
            case 28: return ComposableSingletons$ProfileOverrideScreenKt.s((m_2) p0, (Integer) p1);
            default: return ComposableSingletons$ProfileOverrideScreenKt.l((m_2) p0, (Integer) p1);
        }
    }
}
