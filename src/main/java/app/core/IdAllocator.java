package app.core;

/** Hands out ids counting up from the first one. */
public final class IdAllocator {
    public int next;

    public IdAllocator(int first) {
        this.next = first;
    }
}
