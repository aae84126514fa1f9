package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Adds every element of elements to the collection; true when it changed. */
    public static boolean addAll(Collection collection, Iterable elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    /** A new list of the collection's elements followed by those of elements. */
    public static ArrayList concat(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        addAll(result, elements);
        return result;
    }
}
