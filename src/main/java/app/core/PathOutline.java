package app.core;

/** An outline of any form, as a path. */
public final class PathOutline extends ShapeOutline {
    public final DrawPath path;

    public PathOutline(DrawPath path) {
        this.path = path;
    }
}
