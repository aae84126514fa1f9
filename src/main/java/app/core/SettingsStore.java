package app.core;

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
}
