package app.core;

import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The apps of each user profile as AppEntries; filter is the filter queries use unless told otherwise. */
public final class AppRepository {
    public final Object filter;
    private final Map<UserHandle, List<AppEntry>> apps = new ConcurrentHashMap<>();

    public AppRepository(Object filter) {
        this.filter = filter;
    }

    public void setApps(UserHandle user, List<AppEntry> entries) {
        apps.put(user, new ArrayList<>(entries));
    }

    /** The apps of user; the filter and the arguments the mask leaves out are not applied here. */
    public static ArrayList<AppEntry> queryApps$default(AppRepository repository, Object filter, Object category, UserHandle user, Object order, int mask) {
        List<AppEntry> entries = repository.apps.get(user);
        return entries == null ? new ArrayList<>() : new ArrayList<>(entries);
    }
}
