/*
 * Enumerates four states, Stopped, Starting, Started and Stopping, and exposes them as a Kotlin
 * EnumEntries list built once in declaration order.
 */
package io.nekohasekai.sfa.constant;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Status {
    Stopped,
    Starting,
    Started,
    Stopping,
    ;

    private static final EnumEntries<Status> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Status> getEntries() {
        return $ENTRIES;
    }
}
