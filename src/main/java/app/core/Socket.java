package app.core;

/**
 * Base of layout specs; holds the six values a spec is built from.
 */
public abstract class Socket {
    public final Object owner;
    public final Object target;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;

    protected Socket(Object owner, Object target, int flags, Object first, Object second, Object third) {
        this.owner = owner;
        this.target = target;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
