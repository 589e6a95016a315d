package io.nekohasekai.sfa.worldai;

import f0.c_2;

import kd.a_2;

public enum WorldAIAccountFeedbackKind {
    Success,
    Warning,
    Error;

    /**
     * Built from values(), so reordering the constants reorders the entries.
     */
    private static final a_2 $ENTRIES = c_2.g(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
