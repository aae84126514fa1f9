package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The notification settings that rows and screens read. Screens that show notification rows
 * register in observers and are told of each notification added.
 */
public abstract class SettingsPreferences {
    public final Observers observers = new Observers();

    public static final class Observers {
        public final List<ScreenObserver> list = new CopyOnWriteArrayList<>();

        public void addObserver(ScreenObserver observer) {
            list.add(observer);
            observer.onAttached();
        }

        public void removeObserver(ScreenObserver observer) {
            list.remove(observer);
        }

        /** Tells every observer that an item was added. */
        public void notifyItemAdded(ItemHolder2 item, ItemMeta meta, boolean isSuccess) {
            for (ScreenObserver observer : list) {
                observer.onItemAdded(item, meta, isSuccess);
            }
        }
    }
}
