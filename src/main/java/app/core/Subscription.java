package app.core;

/** A registration that can be undone; the plain one has nothing to undo. */
public class Subscription {
    /** The key the handler was subscribed under, handed back with each event. */
    public Object key;
    /** Gets the dispatcher's events; null for a plain registration. */
    public Handler handler;

    /** Handles one event of a Dispatcher. */
    public interface Handler {
        void handle(Object event, Object key);
    }

    public void unsubscribe() {
    }
}
