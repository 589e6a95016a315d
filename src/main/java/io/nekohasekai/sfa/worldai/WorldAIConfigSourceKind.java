package io.nekohasekai.sfa.worldai;

import f0.c_2;

import kd.a_2;

public enum WorldAIConfigSourceKind {
    Account,
    Legacy,
    /**
     * Unconfigured is the fallback when the stored kind is missing or unknown.
     */
    Unconfigured;

    private static final a_2 $ENTRIES = c_2.g(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
