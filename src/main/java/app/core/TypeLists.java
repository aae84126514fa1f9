package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adds types to the type lists of registry bindings.
 */
public final class TypeLists {
    private TypeLists() {
    }

    /** A new list of the types followed by type; the given list is left as it is. */
    public static List plus(Collection types, Object type) {
        ArrayList result = new ArrayList(types.size() + 1);
        result.addAll(types);
        result.add(type);
        return result;
    }
}
