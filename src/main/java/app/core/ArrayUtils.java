package app.core;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    /**
     * Copies source[start, end) into destination at destOffset. Bits 2, 4 and 8 of mask take the
     * defaults for destOffset (0), start (0) and end (source.length).
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int destOffset, int start, int end, int mask) {
        if ((mask & 2) != 0) destOffset = 0;
        if ((mask & 4) != 0) start = 0;
        if ((mask & 8) != 0) end = source.length;
        System.arraycopy(source, start, destination, destOffset, end - start);
        return destination;
    }
}
