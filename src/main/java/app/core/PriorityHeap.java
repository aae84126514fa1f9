/*
 * Keeps HeapNodes in a growable array ordered as a min-heap by compareTo, and each node stores its
 * own slot in its index field so any node can be removed by position. offer appends at the end and
 * sifts up; removeAt moves the last node into the vacated slot and sifts it up or down. All moves
 * go through swap, which keeps index fields in step with slots. attach records the owning heap on
 * insert and clears it on removal.
 */
package app.core;

import java.util.Arrays;

/**
 * Binary min-heap of {@link HeapNode}s. The size is read and written through volatile
 * Unsafe operations on {@code _size$volatile}.
 */
public abstract class PriorityHeap {
    // Field offset of _size$volatile, used for the volatile size accesses.
    public static final long SIZE_OFFSET;
    public HeapNode[] heap;
    private volatile int _size$volatile;

    static {
        // A failed field lookup is rethrown unchecked, so the class fails to initialise rather
        // than run with an unset offset.
        try {
            SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(PriorityHeap.class
                    .getDeclaredField("_size$volatile"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final void offer(HeapNode node) {
        // The cast requires the concrete subclass to implement HeapOwner; otherwise a
        // ClassCastException is thrown before anything changes.
        node.attach((HeapOwner) this);
        HeapNode[] arr = this.heap;
        if (arr == null) {
            arr = new HeapNode[4];
            this.heap = arr;
        } else if (size() >= arr.length) {
            // Doubles capacity when full, for example 4 to 8 to 16.
            arr = Arrays.copyOf(arr, size() * 2);
            this.heap = arr;
        }
        int i = size();
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, i + 1);
        arr[i] = node;
        int i2 = node.index = i;
        while (i2 > 0) {
            HeapNode[] iArr = this.heap;
            // The parent of slot i is (i-1)/2: slots 5 and 6 both map to 2. A parent that compares
            // equal stops the climb.
            int p = (i2 - 1) / 2;
            if (iArr[p].compareTo(iArr[i2]) > 0) {
                swap(i2, p);
                i2 = p;
            } else {
                return;
            }
        }
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] arr = this.heap;
        int n = size() - 1;
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, n);
        // If i was the last slot, nothing is swapped and that node simply drops off the end.
        if (i < size()) {
            swap(i, size());
            int p = (i - 1) / 2;
            if (i <= 0 || arr[i].compareTo(arr[p]) >= 0) {
                // Sift down towards the smaller child.
                while (true) {
                    int left = (i * 2) + 1;
                    if (left >= size()) {
                        break;
                    }
                    HeapNode[] iArr = this.heap;
                    int child = left + 1;
                    // The right child is chosen only when it is strictly smaller than the left.
                    if (child >= size() || iArr[child].compareTo(iArr[left]) >= 0) {
                        child = left;
                    }
                    if (iArr[i].compareTo(iArr[child]) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            } else {
                // Sift up towards the root.
                swap(i, p);
                int j = p;
                while (true) {
                    int i2 = j;
                    if (i2 > 0) {
                        HeapNode[] iArr2 = this.heap;
                        int p2 = (i2 - 1) / 2;
                        if (iArr2[p2].compareTo(iArr2[i2]) > 0) {
                            swap(i2, p2);
                            j = p2;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // After the swap the removed node sits at the old last slot: with size 5 and i 1, size
        // becomes 4, slots 1 and 4 swap, and slot 4 is returned.
        HeapNode node = arr[size()];
        node.attach((HeapOwner) null);
        node.index = -1;
        arr[size()] = null;
        return node;
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    public final void swap(int i, int j) {
        HeapNode[] arr = this.heap;
        HeapNode arr2 = arr[j];
        HeapNode arr3 = arr[i];
        arr[i] = arr2;
        arr[j] = arr3;
        arr2.index = i;
        arr3.index = j;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
