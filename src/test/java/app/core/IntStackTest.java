/*
 * Tests IntStack, a growable int array inspected through its data and size fields: sorting a range
 * of triples, doubling the capacity on push, last-in-first-out pop with peekOr's fallback, and
 * pushes of several values at once.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class IntStackTest {
    @Test
    public void quickSortOrdersTriplesByFirstThenSecondValue() {
        IntStack stack = new IntStack(16);
        int[] triples = {5, 1, 50, 2, 9, 20, 5, 0, 51, 2, 3, 21, 1, 7, 10};
        for (int v : triples) {
            stack.push(v);
        }
        // The end bound 12 is the start index of the last triple, not the element count, and all
        // five triples still end up ordered by first value, with ties ordered by the second.
        stack.quickSort(0, 12);
        assertArrayEquals(new int[] {1, 7, 10, 2, 3, 21, 2, 9, 20, 5, 0, 51, 5, 1, 50},
                Arrays.copyOf(stack.data, 15));
    }

    @Test
    public void pushDoublesTheArrayWhenFullAndPopIsLastInFirstOut() {
        IntStack stack = new IntStack(2);
        stack.push(1);
        stack.push(2);
        stack.push(3);
        // A third push into a capacity of 2 grows the array to 4.
        assertEquals(4, stack.data.length);
        assertEquals(3, stack.pop());
        assertEquals(2, stack.pop());
        assertEquals(1, stack.peekOr(-1));
        stack.pop();
        // Once the stack is empty, peekOr gives the fallback instead of failing.
        assertEquals(-1, stack.peekOr(-1));
    }

    @Test
    public void pushOffsetRangeShiftsTheBoundsByTheOffset() {
        IntStack stack = new IntStack(4);
        // pushOffsetRange(2, 5, 10) pushes 2+10, 5+10 and then the offset 10 itself, which makes
        // three values.
        stack.pushOffsetRange(2, 5, 10);
        assertEquals(3, stack.size);
        assertArrayEquals(new int[] {12, 15, 10}, Arrays.copyOf(stack.data, 3));
        // pushQuad appends its four values in argument order after the existing three.
        stack.pushQuad(1, 2, 3, 4);
        assertEquals(7, stack.size);
        assertArrayEquals(new int[] {12, 15, 10, 1, 2, 3, 4}, Arrays.copyOf(stack.data, 7));
    }
}
