package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Null-safe equality and comparison helpers, and boxing of int arrays to lists.
 */
public final class ArrayConverters {
    private ArrayConverters() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isSameValue(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** True when both lists are null, or hold equal elements in the same order. */
    public static boolean listEquals(List first, List second) {
        return Objects.equals(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compareLongs(long first, long second) {
        return Long.compare(first, second);
    }

    /** The values as a list of boxed integers, in order. */
    public static List<Integer> toList(int... values) {
        List<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
