package app.core;

/**
 * A read-only view of a jar (zip) archive at archive, opened in resolver; only the entries that
 * entryFilter accepts are kept.
 */
public final class Interface {
    public final EntryLocation archive;
    public final ResolverContext resolver;
    public final Action entryFilter;

    public Interface(EntryLocation archive, ResolverContext resolver, Action entryFilter) {
        this.archive = archive;
        this.resolver = resolver;
        this.entryFilter = entryFilter;
    }
}
