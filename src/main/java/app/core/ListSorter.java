/*
 * Sorts lists in place, by natural order or by a comparator.
 */
package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts lists in place.
 */
public abstract class ListSorter {
    public static void sort(List list) {
        // Lists with fewer than two elements are never handed to Collections.sort, so they are
        // left untouched.
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
