package io.nekohasekai.sfa.compose.screen.settings;

import rd.p_2;
import t2.m_2;

/**
 * The variant picks the singleton body. 0 to 6 reach the core settings singletons, 7 to 13 the
 * remote server editor, 14 to 20 the mirror screen, and 21 and above the privilege settings
 * singletons.
 */
public final class SettingsPreviewDispatcher implements p_2 {

    /**
     * Any value above 28 or below 0 reaches the default branch and runs
     * PrivilegeSettingsScreenKt.r.
     */
    public final int variant;

    public SettingsPreviewDispatcher(int i) {
        this.variant = i;
    }

    /**
     * Arguments are cast without a check. A case inserted in the middle shifts every later variant
     * number to a different body.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: return ComposableSingletons$CoreSettingsScreenKt.a((m_2) p0, (Integer) p1);
            case 1: return ComposableSingletons$CoreSettingsScreenKt.j((m_2) p0, (Integer) p1);
            case 2: return ComposableSingletons$CoreSettingsScreenKt.m((m_2) p0, (Integer) p1);
            case 3: return ComposableSingletons$CoreSettingsScreenKt.b((m_2) p0, (Integer) p1);
            case 4: return ComposableSingletons$CoreSettingsScreenKt.n((m_2) p0, (Integer) p1);
            case 5: return ComposableSingletons$CoreSettingsScreenKt.f((m_2) p0, (Integer) p1);
            case 6: return ComposableSingletons$CoreSettingsScreenKt.k((m_2) p0, (Integer) p1);
            case 7: return ComposableSingletons$EditRemoteServerScreenKt.g((m_2) p0, (Integer) p1);
            case 8: return ComposableSingletons$EditRemoteServerScreenKt.h((m_2) p0, (Integer) p1);
            case 9: return ComposableSingletons$EditRemoteServerScreenKt.d((m_2) p0, (Integer) p1);
            case 10: return ComposableSingletons$EditRemoteServerScreenKt.a((m_2) p0, (Integer) p1);
            case 11: return ComposableSingletons$EditRemoteServerScreenKt.b((m_2) p0, (Integer) p1);
            case 12: return ComposableSingletons$EditRemoteServerScreenKt.e((m_2) p0, (Integer) p1);
            case 13: return ComposableSingletons$EditRemoteServerScreenKt.c((m_2) p0, (Integer) p1);
            case 14: return ComposableSingletons$FDroidMirrorScreenKt.c((m_2) p0, (Integer) p1);
            case 15: return ComposableSingletons$FDroidMirrorScreenKt.d((m_2) p0, (Integer) p1);
            case 16: return ComposableSingletons$FDroidMirrorScreenKt.g((m_2) p0, (Integer) p1);
            case 17: return ComposableSingletons$FDroidMirrorScreenKt.e((m_2) p0, (Integer) p1);
            case 18: return ComposableSingletons$FDroidMirrorScreenKt.b((m_2) p0, (Integer) p1);
            case 19: return ComposableSingletons$FDroidMirrorScreenKt.a((m_2) p0, (Integer) p1);
            case 20: return ComposableSingletons$FDroidMirrorScreenKt.f((m_2) p0, (Integer) p1);
            case 21: return ComposableSingletons$PrivilegeSettingsScreenKt.A((m_2) p0, (Integer) p1);
            case 22: return ComposableSingletons$PrivilegeSettingsScreenKt.y((m_2) p0, (Integer) p1);
            case 23: return ComposableSingletons$PrivilegeSettingsScreenKt.C((m_2) p0, (Integer) p1);
            case 24: return ComposableSingletons$PrivilegeSettingsScreenKt.g((m_2) p0, (Integer) p1);
            case 25: return ComposableSingletons$PrivilegeSettingsScreenKt.F((m_2) p0, (Integer) p1);
            case 26: return ComposableSingletons$PrivilegeSettingsScreenKt.p((m_2) p0, (Integer) p1);
            case 27: return ComposableSingletons$PrivilegeSettingsScreenKt.d((m_2) p0, (Integer) p1);
            case 28: return ComposableSingletons$PrivilegeSettingsScreenKt.n((m_2) p0, (Integer) p1);
            default: return ComposableSingletons$PrivilegeSettingsScreenKt.r((m_2) p0, (Integer) p1);
        }
    }
}
