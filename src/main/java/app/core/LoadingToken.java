/*
 * Wraps one SerializedData as a value-style token: two tokens are equal when Equality.areEqual
 * accepts their serialized values, and hashCode and toString both come from that value, so equal
 * tokens hash alike when the wrapped type's equals and hashCode agree.
 */
package app.core;

public final class LoadingToken implements TokenBase {
    public final SerializedData serialized;

    public LoadingToken(SerializedData serialized) {
        this.serialized = serialized;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingToken)) {
            return false;
        }
        if (!Equality.areEqual(this.serialized, ((LoadingToken) other).serialized)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.serialized.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(serialized=" + this.serialized + ')';
    }
}
