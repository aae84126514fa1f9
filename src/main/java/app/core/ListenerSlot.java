package app.core;

/**
 * Holds a listener (another class than the ListenerHolder interface): SwitchTask type 0 lets it
 * go; a location request's one-shot listener keeps its key and the executor it is called on.
 */
public final class ListenerSlot {
    public Object listener;
    public Object executor;
    public Object key;

    public ListenerSlot(Object listener) {
        this.listener = listener;
    }

    public ListenerSlot(int kind) {
    }
}
