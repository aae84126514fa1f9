package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

/**
 * The apps the user has picked, and the sections of the app list they are picked from. Screens
 * that show the selection register as observers.
 */
public final class AppSelectionHolder extends AppSelectionStore {
    /** The sections of the app list, by key. */
    public final Map sectionMap = new LinkedHashMap();
    public final Selection selected = new Selection(selection.apps);
    public final List<ScreenObserver> observers = new CopyOnWriteArrayList<>();

    public final void register(ScreenObserver observer) {
        observers.add(observer);
        observer.onAttached();
    }

    /** Adds the item to the selection, once. */
    public final Object select(Object item) {
        if (!selected.items.contains(item)) {
            selected.items.add(item);
        }
        return Unit.INSTANCE;
    }

    /** The picked items; the same list as the selection's apps. */
    public static final class Selection {
        public final List items;

        public Selection(List items) {
            this.items = items;
        }
    }
}
