package app.core;

import java.util.Arrays;
import java.util.List;

/** Array conversions. */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    /** A list of the array's elements, in order. */
    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array.clone());
    }
}
