/*
 * A string-named key in a cross-type ordering. Keys of different types sort by their type order;
 * NamedKeys among themselves sort by name length, then by String.compareTo.
 */
package app.core;

import java.util.Arrays;

public final class NamedKey extends OrderedValue {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }

    @Override
    public final int compareTo(Object obj) {
        OrderedValue other = (OrderedValue) obj;
        int otherOrder = other.getTypeOrder();
        // A NamedKey always reports the type order for tag 96, as getTypeOrder and hashCode do.
        int order = OrderedValue.typeOrderOf((byte) 96);
        if (order != otherOrder) {
            return order - other.getTypeOrder();
        }
        // Same type: shorter names sort first, then lexicographically
        int length = ((NamedKey) other).name.length();
        order = this.name.length();
        // Example: "ab" against "abc" returns 2 − 3 = −1 before any characters are compared.
        if (order != length) {
            return this.name.length() - length;
        }
        return this.name.compareTo(((NamedKey) other).name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on the name alone. This is consistent with hashCode, which mixes only the
        // fixed type order with the name.
        if (obj != null && NamedKey.class == obj.getClass()) {
            return this.name.equals(((NamedKey) obj).name);
        }
        return false;
    }

    @Override
    public final int getTypeOrder() {
        return OrderedValue.typeOrderOf((byte) 96);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(OrderedValue.typeOrderOf((byte) 96)), this.name});
    }

    @Override
    public final String toString() {
        return ManagedObjectsArray2.appendAndBuild(new StringBuilder("\""), this.name, "\"");
    }
}
