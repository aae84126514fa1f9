package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners a source tells of its changes; safe to change while they are being told. */
public final class ChangeListeners<T> {
    public final CopyOnWriteArrayList<T> items = new CopyOnWriteArrayList<>();

    public void addListener(T listener) {
        this.items.addIfAbsent(listener);
    }

    public void removeListener(T listener) {
        this.items.remove(listener);
    }
}
