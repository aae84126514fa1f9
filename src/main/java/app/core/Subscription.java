package app.core;

/** A registration that can be undone; the plain one has nothing to undo. */
public class Subscription {
    public void unsubscribe() {
    }
}
