/*
 * Boxes one long that is fixed at construction and never changed afterwards.
 */
package app.core;

public final class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
