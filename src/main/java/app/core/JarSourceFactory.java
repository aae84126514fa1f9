package app.core;

/** Opens jar archives as read-only sources. */
public final class JarSourceFactory {
    private JarSourceFactory() {
    }

    public static Interface create(EntryLocation archive, ResolverContext resolver, Action entryFilter) {
        return new Interface(archive, resolver, entryFilter);
    }
}
