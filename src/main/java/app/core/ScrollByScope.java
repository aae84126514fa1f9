package app.core;

/** What a scroll block scrolls by. */
public interface ScrollByScope {
}
