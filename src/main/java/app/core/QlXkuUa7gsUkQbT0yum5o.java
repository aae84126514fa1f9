package app.core;

/** Where a child lies in a scrolling container: its bounds, in the container's coordinates. */
public interface QlXkuUa7gsUkQbT0yum5o {
    HyX73hAmSQ getBoundsInContainer();
}
