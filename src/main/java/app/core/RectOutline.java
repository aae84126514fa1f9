package app.core;

/** An outline that is a plain rectangle. */
public final class RectOutline extends ShapeOutline {
}
