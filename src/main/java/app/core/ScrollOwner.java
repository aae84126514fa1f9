package app.core;

/** What scrolls: scrollBy consumes as much of delta (in pixels) as it can and returns that amount. */
public interface ScrollOwner {
    float scrollBy(float delta);
}
