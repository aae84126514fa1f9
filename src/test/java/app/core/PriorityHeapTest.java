/*
 * Checks a binary min-heap whose nodes record their own array slot. Nodes are offered, then the
 * array is checked for parent order and index bookkeeping. Then the root, or one inner slot
 * followed by the root, is removed until the heap is empty. Node orders by its int value, and each
 * removed node is expected back with index -1 and no owner.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PriorityHeapTest {
    static final class Heap extends PriorityHeap implements HeapOwner {
    }

    static final class Node extends HeapNode {
        final int value;

        Node(int value) {
            this.value = value;
        }

        @Override
        public int compareTo(HeapNode other) {
            return Integer.compare(value, ((Node) other).value);
        }
    }

    private static void assertValidHeap(Heap heap) {
        for (int i = 0; i < heap.size(); i++) {
            // Each node's stored index must equal its array slot, and the parent of slot i sits at
            // (i - 1) / 2; for example, slot 4's parent is slot 1.
            assertEquals(i, heap.heap[i].index);
            assertTrue(i == 0 || heap.heap[(i - 1) / 2].compareTo(heap.heap[i]) <= 0);
        }
    }

    @Test
    public void removingTheRootRepeatedlyYieldsAscendingOrder() {
        Heap heap = new Heap();
        for (int v : new int[] {7, 3, 9, 1, 8, 2, 6, 5, 4}) {
            heap.offer(new Node(v));
        }
        assertEquals(9, heap.size());
        // After nine offers the test pins the backing array at 16 slots, so it has grown beyond
        // its element count.
        assertEquals(16, heap.heap.length);
        assertValidHeap(heap);
        List<Integer> out = new ArrayList<>();
        while (heap.size() > 0) {
            Node node = (Node) heap.removeAt(0);
            assertEquals(-1, node.index);
            assertEquals(null, node.owner);
            out.add(node.value);
        }
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9), out);
    }

    @Test
    public void removingAnInnerNodeSiftsTheMovedNodeUp() {
        Heap heap = new Heap();
        // Offered in this order, the nodes fill the heap as [1, 10, 2, 11, 12, 3, 4], so slot 4
        // holds 12 and its parent, slot 1, holds 10.
        for (int v : new int[] {1, 10, 2, 11, 12, 3, 4}) {
            heap.offer(new Node(v));
        }
        // Slot 4 (12) is removed and the last node (4) moves in; it is smaller than its parent 10.
        assertEquals(12, ((Node) heap.removeAt(4)).value);
        assertValidHeap(heap);
        List<Integer> out = new ArrayList<>();
        while (heap.size() > 0) {
            out.add(((Node) heap.removeAt(0)).value);
        }
        assertEquals(List.of(1, 2, 3, 4, 10, 11), out);
    }
}
