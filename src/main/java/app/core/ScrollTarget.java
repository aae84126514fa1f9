package app.core;

/** What a scroll animation scrolls. */
public interface ScrollTarget {
}
