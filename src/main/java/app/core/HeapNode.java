package app.core;

/** An element of a PriorityHeap; index is its slot there, -1 when it is in no heap. */
public abstract class HeapNode implements Comparable<HeapNode> {
    public int index = -1;
    public HeapOwner owner;

    public void attach(HeapOwner owner) {
        this.owner = owner;
    }
}
