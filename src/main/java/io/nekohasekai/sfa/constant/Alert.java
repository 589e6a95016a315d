package io.nekohasekai.sfa.constant;

import f0.c_2;

import kd.a_2;

/**
 * Constants are listed by getEntries in declaration order, so reordering them changes each
 * ordinal.
 */
public enum Alert {
    RequestVPNPermission,
    RequestNotificationPermission,
    RequestLocationPermission,
    EmptyConfiguration,
    StartCommandServer,
    CreateService,
    StartService,
    ;

    private static final a_2 $ENTRIES = c_2.g(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
