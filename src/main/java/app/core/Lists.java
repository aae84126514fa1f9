/*
 * Boxes an IntList's values into an unmodifiable List of Integer.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** An unmodifiable list of the ints, in order. */
    public static List<Integer> toImmutableList(IntList ints) {
        ArrayList<Integer> result = new ArrayList<>(ints.size);
        // Only values below size are copied; slots of values at or past it are never read.
        for (int i = 0; i < ints.size; i++) {
            result.add(ints.values[i]);
        }
        return Collections.unmodifiableList(result);
    }
}
