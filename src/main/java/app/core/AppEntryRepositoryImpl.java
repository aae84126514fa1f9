package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** In-memory repository: loaded values by entry, and the set of entries that are flagged. */
public final class AppEntryRepositoryImpl implements AppEntryRepository {
    public final Map<AppEntry, Object> values = new HashMap<>();
    public final Set<AppEntry> flagged = new HashSet<>();

    public final Object load(AppEntry entry) {
        synchronized (values) {
            return values.get(entry);
        }
    }

    @Override
    public final Boolean check(AppEntry entry) {
        synchronized (flagged) {
            return flagged.contains(entry);
        }
    }
}
