/*
 * Checks a list view that shows its backing list back to front. View index i reads backing index
 * size - 1 - i. Inserts, removals, set, sublists and iterators all act on the backing list through
 * that mirrored index.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

public class ReversedListTest {
    private static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void readsAndWritesThroughMirroredIndices() {
        List<Object> backing = list(1, 2, 3, 4, 5);
        ReversedList reversed = new ReversedList(backing);
        assertEquals(5, reversed.get(0));
        // Inserting at view index 0 appends to the backing list. Inserting at view index 6, the
        // view's size, puts the element at backing index 0.
        reversed.add(0, 6);
        assertEquals(list(1, 2, 3, 4, 5, 6), backing);
        reversed.add(6, 0);
        assertEquals(list(0, 1, 2, 3, 4, 5, 6), backing);
        assertEquals(6, reversed.set(0, 60));
        assertEquals(0, reversed.remove(6));
        assertEquals(list(1, 2, 3, 4, 5, 60), backing);
    }

    @Test
    public void subListAndIteratorFollowViewOrder() {
        List<Object> backing = list(1, 2, 3, 4, 5);
        ReversedList reversed = new ReversedList(backing);
        // In view order the list is [5, 4, 3, 2, 1], so the view slice from 1 to 3 is [4, 3].
        // Clearing that slice removes 4 and 3 from the backing list.
        assertEquals(list(4, 3), reversed.subList(1, 3));
        ListIterator it = reversed.listIterator(1);
        assertEquals(1, it.nextIndex());
        assertEquals(4, it.next());
        reversed.subList(1, 3).clear();
        assertEquals(list(1, 2, 5), backing);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void getRejectsIndexEqualToSize() {
        new ReversedList(list(1, 2)).get(2);
    }
}
