package app.core;

/** A pool that keeps up to capacity objects for reuse. */
public final class ObjectPool {
    public final Object[] items;

    public ObjectPool(int capacity) {
        this.items = new Object[capacity];
    }
}
