/*
 * A per-entry Boolean check, plus a static form taking the repository first.
 */
package app.core;

/** Looks app entries up. */
public interface AppEntryRepository {
    Boolean check(AppEntry entry);

    static Boolean checkEntry(AppEntryRepository repository, AppEntry entry) {
        return repository.check(entry);
    }
}
