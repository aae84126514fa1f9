package app.core;

/** A file system that hands its work on to another one, the delegate. */
public abstract class BaseResolver extends ResolverContext {
    public final ResolverContext delegate;

    public BaseResolver(ResolverContext delegate) {
        this.delegate = delegate;
    }

    /** A sink writing location's file; with mustCreate the file must not exist yet. */
    public ResolvedType resolve(EntryLocation location, boolean mustCreate) {
        return ResolverUtils.resolve(location, mustCreate);
    }

    /** Creates the directory and any missing parents. */
    public final void resolveParent(EntryLocation directory) {
        java.io.File file = directory.toFile();
        if (!file.isDirectory() && !file.mkdirs()) {
            throw new java.io.UncheckedIOException(new java.io.IOException("failed to create directory: " + file));
        }
    }
}
