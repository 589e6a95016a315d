package io.nekohasekai.sfa.compose.screen.settings;

enum ProbeState {
    Idle,
    Checking,
    Available,
    Unavailable;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final kd.a_2 $ENTRIES;

    static {
        kd.a_2 entries = f0.c_2.g(values());
        $ENTRIES = entries;
    }

    public static kd.a_2 getEntries() {
        return $ENTRIES;
    }
}
