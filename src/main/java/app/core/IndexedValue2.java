/*
 * Pair of an int index and a nullable value in final fields, with equality and hashing over both
 * fields.
 */
package app.core;

public final class IndexedValue2 {
    public final int index;
    public final Object value;

    public IndexedValue2(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue2)) {
            return false;
        }
        IndexedValue2 indexedValue2 = (IndexedValue2) obj;
        return this.index == indexedValue2.index && BooleanUtils.areEqual(this.value, indexedValue2.value);
    }

    public final int hashCode() {
        // The hash is 31 times the index plus the value's hash, or plus 0 for null: index 2 with a
        // null value hashes to 62.
        int hashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
