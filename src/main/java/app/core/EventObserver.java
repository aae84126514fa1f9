package app.core;

/** A source of events: its observers are told of each one. */
public final class EventObserver {
    public final ListenerList2 observers = new ListenerList2();

    /** Tells each observer that is a Runnable, last registered first. */
    public void notifyObservers() {
        this.observers.forEachListener(observer -> {
            if (observer instanceof Runnable) {
                ((Runnable) observer).run();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
