/*
 * Immutable holder of two Value objects and an int count, set once in the constructor.
 */
package app.util;

import core.Value;

public final class ValuePair {
    public final Value first;
    public final Value second;
    public final int count;

    public ValuePair(Value first, Value second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
