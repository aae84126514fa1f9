/*
 * Sorts lists in place, by a comparator or by natural order.
 */
package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** In-place sorting of lists. */
public final class Sorting {
    private Sorting() {
    }

    public static void sortWith(List list, Comparator comparator) {
        // Lists of zero or one element are already sorted, so Collections.sort is skipped.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static void sort(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}
