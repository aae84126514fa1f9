package app.core;

/** Makes the empty paths that draw steps fill in. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathHolder create() {
        return new PathHolder();
    }
}
