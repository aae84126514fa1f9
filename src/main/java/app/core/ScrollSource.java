package app.core;

/** The home list's scroll model as its listeners see it: tells them when the sections change. */
public final class ScrollSource implements ScrollModel {
    public final ListenerList2 listeners = new ListenerList2();

    public final void notifySectionsChanged() {
        for (int i = listeners.listeners.size() - 1; i >= 0; i--) {
            Object listener = listeners.listeners.get(i);
            if (listener instanceof DisplayChangeListener) {
                ((DisplayChangeListener) listener).onSectionsChanged();
            }
        }
    }
}
