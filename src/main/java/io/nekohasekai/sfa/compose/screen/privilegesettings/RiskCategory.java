/*
 * Four categories in the order NONE, VPN_APP, MANAGEMENT_APP, BOTH. ENTRIES exposes them as an
 * EnumEntries list in that declaration order.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum RiskCategory {
    NONE,
    VPN_APP,
    MANAGEMENT_APP,
    BOTH;

    private static final /* synthetic */ EnumEntries<RiskCategory> ENTRIES = EnumEntriesKt.enumEntries(RiskCategory.values());

    public static EnumEntries<RiskCategory> getEntries() {
        return ENTRIES;
    }
}
