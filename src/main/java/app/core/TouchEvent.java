package app.core;

/** A tap: its position packed as two float bits, x in the high 32 bits and y in the low. */
public final class TouchEvent {
    public final long position;

    public TouchEvent(long position) {
        this.position = position;
    }
}
