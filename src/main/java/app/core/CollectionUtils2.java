package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Array and collection helpers of the kotlin standard library, in the forms callers use. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** A set of the elements in their order; repeats are kept once. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    /** A new list holding the array's elements. */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** A list view of the array. */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    /** The non-null elements, in order. */
    public static <T> List<T> filterNotNull(T[] array) {
        List<T> list = new ArrayList<>();
        for (T element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /**
     * The elements joined with the separator; a null element prints as "null". The transform, when
     * given, turns each element into its text. The mask is that of the defaulted call and is not read.
     */
    public static String joinToString(Object[] array, String separator, Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(transform != null ? transform.invoke(array[i]) : array[i]);
        }
        return builder.toString();
    }

    /** The bytes joined with the separator, each made text by the transform. */
    public static String truncatedHex(byte[] bytes, String separator, Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(transform != null ? transform.invoke(bytes[i]) : Byte.toString(bytes[i]));
        }
        return builder.toString();
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset on. */
    public static void copyRange(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Copies source[startIndex, endIndex) into destination from destinationOffset on; mask bits
     * 2, 4 and 8 leave the offset, start and end at their defaults 0, 0 and source.length.
     */
    public static void copyArray(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
