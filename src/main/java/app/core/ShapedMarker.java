package app.core;

/** Marks a group of entries of a recorded tree. */
public interface ShapedMarker {
}
