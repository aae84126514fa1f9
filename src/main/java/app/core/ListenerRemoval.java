package app.core;

/** Forgets the listener registered under the key; kind 20 is the only kind built. */
public final class ListenerRemoval implements Runnable {
    public final int kind;
    public final ServiceOwner owner;
    public final ListenerKey key;

    public ListenerRemoval(int kind, ServiceOwner owner, ListenerKey key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() {
        ListenerMap listeners = owner.listeners;
        synchronized (listeners) {
            listeners.remove(key);
        }
    }
}
