package app.core;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope of work that lives as long as the scope it was made under. */
public interface OverlayJob extends CoroutineScope3 {
    /** A scope under parent, sharing its job, with the extra context element (e.g. a name). */
    static OverlayJob of(kotlinx.coroutines.CoroutineScope parent, CoroutineContext extra) {
        CoroutineContext context = parent.getCoroutineContext().plus(extra);
        return () -> context;
    }
}
