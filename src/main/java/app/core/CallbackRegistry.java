package app.core;

import java.util.ArrayList;
import java.util.HashMap;

/** Callbacks waiting to be run (callbacks, guarded by lock) and pending ones by key. */
public final class CallbackRegistry {
    public final Object lock = new Object();
    public final ArrayList callbacks = new ArrayList();
    public final HashMap pending = new HashMap();
    /** Whether a ResultDispatcher built on this registry hands on a payload's override value. */
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
