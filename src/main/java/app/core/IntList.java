/*
 * Keeps ints in an array whose first size slots are live, doubling it when full.
 */
package app.core;

import java.util.Arrays;

/**
 * A growable list of ints, stored unboxed.
 */
public final class IntList {
    public int[] values = new int[16];
    public int size;

    public final void add(int value) {
        if (this.size == this.values.length) {
            // The 17th add sees size 16 equal to length 16 and copies into 32 slots.
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }

    public final int get(int index) {
        // Slots past size are rejected even though the array holds them.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        return this.values[index];
    }
}
