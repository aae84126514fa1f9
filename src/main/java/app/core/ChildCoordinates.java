package app.core;

/** Where a child lies in a scrolling container: its bounds, in the container's coordinates. */
public interface ChildCoordinates {
    BoundsRect getBoundsInContainer();
}
