/*
 * Three feedback severities, available both from values() and as a cached EnumEntries list from
 * getEntries.
 */
package io.nekohasekai.sfa.worldai;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorldAIAccountFeedbackKind {
    Success,
    Warning,
    Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
