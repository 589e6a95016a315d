/*
 * Kinds of config source. Unconfigured is the fallback WorldAIAndroidConfigSourceStore uses when
 * no valid kind is stored.
 */
package io.nekohasekai.sfa.worldai;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorldAIConfigSourceKind {
    Account,
    Legacy,
    Unconfigured;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
