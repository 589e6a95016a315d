package io.nekohasekai.sfa.compose.screen.privilegesettings;

import f0.c_2;

import kd.a_2;

enum RiskCategory {
    NONE,
    VPN_APP,
    MANAGEMENT_APP,
    BOTH;

    /**
     * Built once from values(), so it follows declaration order. Reordering the constants reorders
     * the entries.
     */
    private static final /* synthetic */ a_2 ENTRIES = c_2.g(RiskCategory.values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
