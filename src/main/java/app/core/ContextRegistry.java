package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide observers that are told of each applied change: the list, and the lock under
 * which it is read and changed.
 */
public final class ContextRegistry {
    public static final Object lock = new Object();
    public static final List<Object> listeners = new ArrayList<>();

    private ContextRegistry() {
    }
}
