/*
 * Removes matching items in place through the list's own iterator, so no index shifts are tracked
 * by hand.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** In-place list filtering. */
public final class ListFilters {
    private ListFilters() {
    }

    /** Removes every item for which the predicate answers removeWhen. */
    public static boolean removeMatching(List list, Function1 predicate, boolean removeWhen) {
        boolean removed = false;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // An item goes when the answer equals removeWhen: with false, [1, 2, 3] and an is-odd
            // predicate leave [1, 3].
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == removeWhen) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
