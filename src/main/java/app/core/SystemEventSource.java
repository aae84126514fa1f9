/*
 * Dispatches removed-item and configuration-change events to its listeners. Each notify method
 * picks out only the listeners that implement the matching interface.
 */
package app.core;

import java.util.Set;

/** The system events source: hands removed items and configuration changes to its listeners. */
public final class SystemEventSource implements SystemEvents {
    /**
     * Listeners of either kind share this one list.
     */
    public final ListenerList2 listeners = new ListenerList2();

    public final void notifyItemsRemoved(int itemCount, Set readActions) {
        // The loop runs from the end of the list to the start, so a listener that removes itself
        // during the call does not make the loop skip the next one.
        for (int i = listeners.listeners.size() - 1; i >= 0; i--) {
            Object listener = listeners.listeners.get(i);
            if (listener instanceof ItemRemovalListener) {
                ((ItemRemovalListener) listener).onItemsRemoved(itemCount, readActions);
            }
        }
    }

    /**
     * Listeners that are not ConfigChangeListeners are passed over.
     */
    public final void notifyConfigChanged(ResourceContentSpec spec) {
        for (int i = listeners.listeners.size() - 1; i >= 0; i--) {
            Object listener = listeners.listeners.get(i);
            if (listener instanceof ConfigChangeListener) {
                ((ConfigChangeListener) listener).onConfigChanged(spec);
            }
        }
    }
}
