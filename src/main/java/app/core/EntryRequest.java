package app.core;

/** A request to load one app entry from a repository. */
public final class EntryRequest {
    public final AppEntryRepository repository;
    public final AppEntry entry;

    public EntryRequest(AppEntryRepository repository, AppEntry entry) {
        this.repository = repository;
        this.entry = entry;
    }
}
