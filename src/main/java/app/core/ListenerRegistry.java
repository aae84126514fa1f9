package app.core;

import java.util.ArrayList;

/**
 * The listeners registered with an owner, which tells them of its events newest first. Callers
 * read the list as listeners or as items: both are the same list.
 */
public class ListenerRegistry<T> {
    public final ArrayList<T> listeners = new ArrayList<>();
    public final ArrayList<T> items = this.listeners;

    public void addListener(T listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /** Adds the listener; every key shares the one list. */
    public void register(Object key, T listener) {
        addListener(listener);
    }

    public void removeListener(T listener) {
        this.listeners.remove(listener);
    }
}
