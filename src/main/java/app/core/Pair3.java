/*
 * Immutable serializable pair of two objects, either of which may be null. Equality compares both
 * parts null-safely, the hash is first's hash times 31 plus second's with null counting as 0, and
 * the text form looks like (a, b).
 */
package app.core;

import java.io.Serializable;

public final class Pair3 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair3(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair3)) {
            return false;
        }
        Pair3 pair3 = (Pair3) obj;
        return FloatPropertyBase.equalsNullSafe(this.first, pair3.first) && FloatPropertyBase.equalsNullSafe(this.second, pair3.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // Example: hashes 2 and 5 give 2 * 31 + 5 = 67.
        return (hashCode * 31) + i;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
