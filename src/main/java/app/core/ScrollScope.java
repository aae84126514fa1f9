package app.core;

/** The scope a scroll animation runs in. */
public interface ScrollScope {
}
