package app.core;

/** The account events source; its listeners re-read what depends on the account. */
public final class AccountEventSource implements AccountEvents {
    public final ListenerList2 listeners = new ListenerList2();

    public final void notifyChanged() {
        for (int i = listeners.listeners.size() - 1; i >= 0; i--) {
            Object listener = listeners.listeners.get(i);
            if (listener instanceof ResourceRefresher) {
                ((ResourceRefresher) listener).refreshResourceNames();
            }
        }
    }
}
