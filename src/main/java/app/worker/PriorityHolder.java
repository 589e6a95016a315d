/*
 * WorkResult holding an int priority; the no-argument constructor defaults it to -256.
 */
package app.worker;

public final class PriorityHolder extends WorkResult {
    public final int priority;

    public PriorityHolder(int priority) {
        this.priority = priority;
    }

    public PriorityHolder() {
        this(-256);
    }
}
