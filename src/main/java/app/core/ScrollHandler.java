package app.core;

/** Scrolls a target and answers how much of the delta it took. */
public interface ScrollHandler {
    float scrollBy(ScrollTarget target, float delta);
}
