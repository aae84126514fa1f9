package app.core;

/** The outline of a shape at a size: a path, a rounded rectangle or a rectangle. */
public abstract class ShapeOutline {
}
