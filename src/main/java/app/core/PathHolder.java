package app.core;

import android.graphics.Path;

/**
 * Holds a platform path for drawing.
 */
public final class PathHolder extends DrawPath {
    public PathHolder(Path path) {
        super(path);
    }

    public PathHolder() {
        this(new Path());
    }

    /** Adds the other path's segments to the target path. */
    public static void append(PathHolder target, PathHolder other) {
        target.path.addPath(other.path);
    }
}
