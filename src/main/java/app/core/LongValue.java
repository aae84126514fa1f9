/*
 * Wraps a serializable, mutable long whose string form is just its number.
 */
package app.core;

import java.io.Serializable;

/**
 * Mutable long holder.
 */
public final class LongValue implements Serializable {
    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public long value;
}
