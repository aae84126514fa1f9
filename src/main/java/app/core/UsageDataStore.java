package app.core;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The usage data of the selected apps (the leisure apps, kept in the preferences under
 * {@link #APPS_KEY}); its listeners are told of each update.
 */
public final class UsageDataStore {
    public static final String APPS_KEY = "dralalio.launcher.key.USAGE_BREAKER_APPS";

    public final List<UsageDataListener> listeners = new CopyOnWriteArrayList<>();
    public UsageKey selection = new UsageKey(new ArrayList());
    public final SharedPreferences prefs;

    public UsageDataStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.selection.apps.addAll(new TreeSet(prefs.getStringSet(APPS_KEY, Collections.emptySet())));
    }

    public void addListener(UsageDataListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(UsageDataListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Selects other apps; listeners hear of it with the next update. The selection stays the same
     * key, so what was told of it (a survey's range) follows it.
     */
    public void select(List apps) {
        List selected = new ArrayList(apps);
        this.selection.apps.clear();
        this.selection.apps.addAll(selected);
    }

    /** Selects other apps, stores them and tells the listeners at once (with no app in use); returns Unit. */
    public Object choose(List apps) {
        select(apps);
        this.prefs.edit().putStringSet(APPS_KEY, new HashSet(this.selection.apps)).apply();
        update(this.selection, this.selection.apps, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), true, false);
        return kotlin.Unit.INSTANCE;
    }

    /** A leisure app was opened from the launcher: in use now, with the screen on and the device unlocked. */
    public void opened(String packageName) {
        if (!this.selection.apps.contains(packageName)) {
            return;
        }
        update(this.selection, this.selection.apps, Collections.emptyList(), Collections.singletonList(packageName),
                Collections.emptyList(), true, false);
    }

    public void update(UsageKey key, List apps, List categories, Collection packages,
                       Collection timeRestrictions, boolean isScreenOn, boolean isDeviceLocked) {
        for (UsageDataListener listener : this.listeners) {
            listener.onUsageDataUpdated(key, apps, categories, packages, timeRestrictions, isScreenOn, isDeviceLocked);
        }
    }
}
