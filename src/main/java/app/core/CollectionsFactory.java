package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** List helpers: building lists from arrays, reversed views, searches and overflow errors. */
public class CollectionsFactory {
    public static List asList(Object... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static List listOf(Object[] elements) {
        return asList(elements);
    }

    public static List toList(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** A list holding the given elements in order. */
    public static List create(Object[] elements) {
        return asList(elements);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** A live view of list in reverse order. */
    public static List reverse(List list) {
        return new ReversedList(list);
    }

    /**
     * Searches a list sorted by comparator; a missing element gives -(insertion point) - 1.
     */
    public static int binarySearch(List list, Object element, Comparator comparator) {
        return Collections.binarySearch(list, element, comparator);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * The direction a looping layout scrolls to reach the item at adapterIndex: the stand-in
     * layout manager knows no positions, so it is always toward the end (1).
     */
    public static int defaultDecider(int adapterIndex, com.bekawestberg.loopinglayout.library.LoopingLayoutManager layoutManager, int itemCount) {
        return 1;
    }
}
