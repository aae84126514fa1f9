package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The launcher's stored settings; listeners hears of changes. See {@link SettingsStoreImpl}. */
public abstract class SettingsStore {
    public final Listeners listeners = new Listeners();

    /** The objects told of settings changes. */
    public static final class Listeners {
        public final CopyOnWriteArrayList<Object> items = new CopyOnWriteArrayList<>();

        public void register(Object listener) {
            this.items.addIfAbsent(listener);
        }

        public void unregister(Object listener) {
            this.items.remove(listener);
        }
    }

    /**
     * The launcher activities of the group's package (its item, by name), the run from start of at
     * most count of them.
     */
    public static List query(PackageManager packageManager, ShortcutGroup group) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(String.valueOf(group.item));
        List all = packageManager.queryIntentActivities(intent, 0);
        int from = Math.min(Math.max(group.start, 0), all.size());
        int to = Math.min(all.size(), from + Math.max(group.count, 0));
        return new ArrayList(all.subList(from, to));
    }
}
