package app.core;

/** One sync of items: the items seen, whether a change is pending, and what refreshes the view. */
public final class SyncContext {
    public final ObservableValue items;
    public final ObservableValue changed;
    public final Runnable refresher;

    public SyncContext(ObservableValue items, ObservableValue changed, Runnable refresher) {
        this.items = items;
        this.changed = changed;
        this.refresher = refresher;
    }
}
