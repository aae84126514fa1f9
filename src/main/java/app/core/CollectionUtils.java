/*
 * List helpers that remove the last element, append any iterable to a collection, and filter a
 * list in place by a predicate. Filtering takes one of two paths: random-access lists are
 * compacted with an index walk, and other lists go through their iterator.
 */
package app.core;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableIterable;

public abstract class CollectionUtils extends ListSorter {
    /**
     * On an empty list it calls GranularityHelper.fail with a message, and returns null only if
     * that call returns.
     */
    public static Object removeLast(List list) {
        if (!list.isEmpty()) {
            return list.remove(ItemListFactory.lastIndex(list));
        } else {
            GranularityHelper.fail("List is empty.");
            return null;
        }
    }

    /**
     * Works like removeLast, but yields null for an empty list instead of reporting a failure.
     */
    public static Object removeLastOrNull(AbstractList list) {
        return list.isEmpty() ? null : list.remove(ItemListFactory.lastIndex(list));
    }

    public static void addAllFrom(Collection target, Iterable src) {
        // Collections go through addAll in one call; other iterables are added item by item.
        if (src instanceof Collection) {
            target.addAll((Collection) src);
        } else {
            for (Object item : src) {
                target.add(item);
            }
        }
    }

    /**
     * Removes the elements whose predicate result equals removeMatching, and reports whether any
     * were removed. For [1,2,3,4] with an is-even predicate and removeMatching true, 1 and 3 move
     * to indices 0 and 1 and writeIdx ends at 2. Indices 3 and then 2 are removed, leaving [1,3],
     * and the call returns true.
     */
    public static final boolean removeAllMatching(List list, Action predicate, boolean removeMatching) {
        int writeIdx = 0;
        int i;
        if (list instanceof RandomAccess) {
            i = ItemListFactory.lastIndex(list);
            // An empty list has last index -1, so the walk is skipped and writeIdx stays 0.
            if (0 <= i) {
                int readIdx = 0;
                while (true) {
                    Object element = list.get(readIdx);
                    if (((Boolean) predicate.invoke(element)).booleanValue() != removeMatching) {
                        if (writeIdx != readIdx) {
                            list.set(writeIdx, element);
                        }
                        ++writeIdx;
                    }

                    if (readIdx == i) {
                        break;
                    }

                    ++readIdx;
                }
            }

            // Drop the tail left over after compacting the kept elements
            if (writeIdx < list.size()) {
                i = ItemListFactory.lastIndex(list);
                if (writeIdx <= i) {
                    while (true) {
                        // Removing from the back means the remaining elements do not shift on each
                        // removal.
                        list.remove(i);
                        if (i == writeIdx) {
                            break;
                        }

                        --i;
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            // A read-only Kotlin collection (KMappedMarker without KMutableIterable) is rejected
            // with a ClassCastException before any element is read.
            if (list instanceof KMappedMarker && !(list instanceof KMutableIterable)) {
                TypeIntrinsics.throwCce(list, "kotlin.collections.MutableIterable");
                throw null;
            } else {
                Iterator it = list.iterator();
                boolean removed = false;

                while (it.hasNext()) {
                    Object element = it.next();
                    if (((Boolean) predicate.invoke(element)).booleanValue() == removeMatching) {
                        it.remove();
                        removed = true;
                    }
                }

                return removed;
            }
        }
    }
}
