package app.core;

/** Whether a list has been scrolled to its bottom, updated as it scrolls. */
public final class ScrollTracker {
    public boolean reachedBottom;
}
