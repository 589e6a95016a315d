/*
 * Four tone levels, GOOD, MEDIUM, BAD and NEUTRAL, with an entries list built once from values().
 */
package io.nekohasekai.sfa.compose.screen.usbip;

enum Tone {
    GOOD,
    MEDIUM,
    BAD,
    NEUTRAL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
