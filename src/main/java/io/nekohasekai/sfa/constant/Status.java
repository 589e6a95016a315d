package io.nekohasekai.sfa.constant;

import f0.c_2;

import kd.a_2;

/**
 * Reordering these constants changes their ordinals and the order that getEntries returns.
 */
public enum Status {
    Stopped,
    Starting,
    Started,
    Stopping,
    ;

    private static final a_2 $ENTRIES = c_2.g(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
