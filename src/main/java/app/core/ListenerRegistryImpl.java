package app.core;

import java.util.Collection;
import java.util.List;

/** The users' app collections and the listeners told of their changes; primaryCollection is the primary user's. */
public final class ListenerRegistryImpl extends ListenerRegistry<Object> {
    public final EntryCollection primaryCollection = new EntryCollection();

    /** Tells each UsersChangeListener, newest first, that the collection changed. */
    public final void notifyChanged(EntryCollection collection, List addedUserIds, List removedUserIds,
            Collection addedTargets, Collection removedTargets, boolean isInitialChange, boolean isSnapshot) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            Object listener = listeners.get(i);
            if (listener instanceof UsersChangeListener) {
                ((UsersChangeListener) listener).onUsersChanged(collection, addedUserIds, removedUserIds, addedTargets,
                        removedTargets, isInitialChange, isSnapshot);
            }
        }
    }
}
