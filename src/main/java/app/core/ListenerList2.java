package app.core;

import java.util.ArrayList;

/** The listeners of one source, in the order they came. */
public final class ListenerList2 {
    public final ArrayList listeners = new ArrayList();
    /** The same list, as some callers name it. */
    public final ArrayList items = listeners;

    public final void add(Object listener) {
        listeners.add(listener);
    }

    public final void register(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void unregister(Object listener) {
        listeners.remove(listener);
    }

    /** Hands each listener to the action, last first, so a listener may remove itself. */
    public final void forEachListener(Action action) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            action.invoke(listeners.get(i));
        }
    }
}
