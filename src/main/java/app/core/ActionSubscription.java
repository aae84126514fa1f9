package app.core;

/** A subscription whose unsubscribe runs its action, once however often it is called. */
public final class ActionSubscription extends Subscription {
    public Runnable action;
    /** 0 until unsubscribed, then 1. */
    public AtomicCounter count;

    @Override
    public void unsubscribe() {
        if (this.count.compareAndSet(0, 1)) {
            this.action.run();
        }
    }
}
