package app.core;

import android.graphics.Path;

/**
 * Holds a platform path for drawing.
 */
public final class PathHolder {
    public final Path path;

    public PathHolder(Path path) {
        this.path = path;
    }

    public PathHolder() {
        this(new Path());
    }

    /** Adds the other path's segments to the target path. */
    public static void append(PathHolder target, PathHolder other) {
        target.path.addPath(other.path);
    }
}
