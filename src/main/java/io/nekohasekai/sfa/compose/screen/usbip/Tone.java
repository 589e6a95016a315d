package io.nekohasekai.sfa.compose.screen.usbip;

/**
 * Four tones, with $ENTRIES built once from values() so its order follows declaration order.
 */
enum Tone {
    GOOD,
    MEDIUM,
    BAD,
    NEUTRAL;

    private static final kd.a_2 $ENTRIES = f0.c_2.g(values());

    public static kd.a_2 getEntries() {
        return $ENTRIES;
    }
}
