/*
 * Exposes one constant flag through the singleton INSTANCE; the static initializer sets
 * fixAndroidStack to true, and nothing here changes it afterwards.
 */
package io.nekohasekai.sfa.constant;

public final class Bugs {
    public static final int $stable = 0;
    public static final Bugs INSTANCE = new Bugs();
    private static final boolean fixAndroidStack;

    static {
        fixAndroidStack = true;
    }

    private Bugs() {
    }

    public final boolean getFixAndroidStack() {
        return fixAndroidStack;
    }
}
