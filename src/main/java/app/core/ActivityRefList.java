package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Weak references to the app's live activities, in the order they were added.
 */
public final class ActivityRefList extends ArrayList<WeakReference> {
    public ActivityRefList(int initialCapacity) {
        super(initialCapacity);
    }
}
