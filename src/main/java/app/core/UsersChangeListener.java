package app.core;

import java.util.Collection;
import java.util.List;

/** Told when an app collection of the users changes. */
public interface UsersChangeListener {
    void onUsersChanged(EntryCollection collection, List addedUserIds, List removedUserIds, Collection addedTargets,
            Collection removedTargets, boolean isInitialChange, boolean isSnapshot);
}
