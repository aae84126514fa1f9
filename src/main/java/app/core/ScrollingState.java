package app.core;

/** A scrollable's state; scrolling tells whether a scroll is running. */
public final class ScrollingState {
    public final Object scrolling = new MutableFlag();
}
