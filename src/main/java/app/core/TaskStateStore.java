package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, for each task key, the state a task of that key is in; a key never set is READY.
 */
public final class TaskStateStore {
    private final Map<Object, TaskState> states = new HashMap<>();

    /** The state of the key's tasks; answers at once (continuation is the caller's, unused). */
    public synchronized Object getState(Object key, Object continuation) {
        TaskState state = states.get(key);
        return state != null ? state : TaskState.READY;
    }

    public synchronized void setState(Object key, TaskState state) {
        states.put(key, state);
    }
}
