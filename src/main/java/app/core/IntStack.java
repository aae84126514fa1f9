/*
 * Keeps a growable int array used as a stack of single values, triples or quads; size counts used
 * slots, and each push doubles the array when it is full. Triples pushed by pushOffsetRange can
 * later be sorted in place with quickSort and swapTriples.
 */
package app.core;

import java.util.Arrays;

public final class IntStack {
    public int[] data;
    public int size;

    public IntStack() {
        this.data = new int[10];
    }

    public IntStack(int i) {
        this.data = new int[i];
    }

    public final int peekOr(int i) {
        // Returns the top value without removing it, or the given default when the stack is empty.
        int i2 = this.size - 1;
        return i2 >= 0 ? this.data[i2] : i;
    }

    // Sorts the triples starting at indices i..i2 by their first, then second value.
    public final void quickSort(int i, int i2) {
        if (i < i2) {
            // i3 marks the start of the last triple known to sort at or before the pivot, the
            // triple at i2; for triples at 0, 3 and 6, i3 starts at -3.
            int i3 = i - 3;
            for (int i4 = i; i4 < i2; i4 += 3) {
                int[] array = this.data;
                int i5 = array[i4];
                int i6 = array[i2];
                if (i5 < i6 || (i5 == i6 && array[i4 + 1] <= array[i2 + 1])) {
                    i3 += 3;
                    swapTriples(i3, i4);
                }
            }
            // Moves the pivot right after the smaller triples, then recurses on the triples before
            // and after it.
            swapTriples(i3 + 3, i2);
            quickSort(i, i3);
            quickSort(i3 + 6, i2);
        }
    }

    public final void push(int i) {
        int[] array = this.data;
        if (this.size >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        int i2 = this.size;
        array[i2] = i;
        this.size = i2 + 1;
    }

    public final int pop() {
        // Precondition: size must be above zero, or indexing data[-1] throws.
        return this.data[--this.size];
    }

    public final void pushOffsetRange(int i, int i2, int i3) {
        int i4 = this.size;
        int[] array = this.data;
        if (i4 + 3 >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        // Stores both values shifted by the offset i3, followed by the offset itself, as one
        // triple.
        array[i4] = i + i3;
        int i5 = i4 + 1;
        array[i5] = i2 + i3;
        array[i5 + 1] = i3;
        this.size = i4 + 3;
    }

    public final void swapTriples(int i, int i2) {
        int[] array = this.data;
        int i3 = array[i];
        array[i] = array[i2];
        array[i2] = i3;
        int i4 = i + 1;
        int i5 = i2 + 1;
        int i6 = array[i4];
        array[i4] = array[i5];
        array[i5] = i6;
        int i7 = i + 2;
        int i8 = i2 + 2;
        int i9 = array[i7];
        array[i7] = array[i8];
        array[i8] = i9;
    }

    public final void pushQuad(int i, int i2, int i3, int i4) {
        int i5 = this.size;
        int[] array = this.data;
        if (i5 + 4 >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        array[i5] = i;
        int i6 = i5 + 1;
        array[i6] = i2;
        int i7 = i6 + 1;
        array[i7] = i3;
        array[i7 + 1] = i4;
        this.size = i5 + 4;
    }
}
