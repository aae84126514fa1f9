package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The usage data of the selected apps; its listeners are told of each update. */
public final class UsageDataStore {
    public final List<UsageDataListener> listeners = new CopyOnWriteArrayList<>();
    public UsageKey selection = new UsageKey(new ArrayList());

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

    /** Selects other apps and tells the listeners at once (with no app in use); returns Unit. */
    public Object choose(List apps) {
        select(apps);
        update(this.selection, this.selection.apps, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), true, false);
        return kotlin.Unit.INSTANCE;
    }

    /** An app was opened from the launcher: in use now, with the screen on and the device unlocked. */
    public void opened(String packageName) {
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
