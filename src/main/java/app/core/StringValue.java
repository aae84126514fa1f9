/*
 * Wraps a string so that equality, hash code and text form all come from that string.
 */
package app.core;

public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object stringValue) {
        // Only another StringValue can be equal to this one; a plain String with the same text is
        // not.
        if (stringValue instanceof StringValue) {
            return BooleanUtils.areEqual(
                    value,
                    ((StringValue) stringValue).value
            );
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
