/*
 * Pairs each connection state filter with a fixed integer, 0 to 2 in declaration order, which
 * getLibboxValue returns; getEntries gives the constants as an EnumEntries built once at class
 * load.
 */
package io.nekohasekai.sfa.compose.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionStateFilter {
    All(0),
    Active(1),
    Closed(2);

    private static final EnumEntries<ConnectionStateFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int libboxValue;

    public static EnumEntries<ConnectionStateFilter> getEntries() {
        return $ENTRIES;
    }

    ConnectionStateFilter(final int libboxValue) {
        this.libboxValue = libboxValue;
    }

    public final int getLibboxValue() {
        return this.libboxValue;
    }
}
