/*
 * Defines three connection sort orders and exposes them through getEntries as an EnumEntries built
 * once from values() at class load.
 */
package io.nekohasekai.sfa.compose.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionSort {
    ByDate,
    ByTraffic,
    ByTrafficTotal;

    public static EnumEntries<ConnectionSort> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<ConnectionSort> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
