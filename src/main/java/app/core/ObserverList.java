package app.core;

/** The observers, in items[0] to items[size - 1]. */
public final class ObserverList {
    public Object[] items = new Object[16];
    public int size;
}
