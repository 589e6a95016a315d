/*
 * Four constants, Idle, Checking, Available and Unavailable, also exposed as an EnumEntries list
 * that is built once from values() in declaration order.
 */
package io.nekohasekai.sfa.compose.screen.settings;

enum ProbeState {
    Idle,
    Checking,
    Available,
    Unavailable;

    private static final kotlin.enums.EnumEntries<ProbeState> $ENTRIES;

    static {
        kotlin.enums.EnumEntries<ProbeState> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
        $ENTRIES = entries;
    }

    public static kotlin.enums.EnumEntries<ProbeState> getEntries() {
        return $ENTRIES;
    }
}
