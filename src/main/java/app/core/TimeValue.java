/*
 * Wraps a long with value equality: two TimeValue objects holding the same long are equal and hash
 * alike.
 */
package app.core;

/** A packed time value. */
public final class TimeValue {
    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeValue && ((TimeValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
