package app.core;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope (see {@link CoroutineScope3}) under the name its callers use. */
public interface TaskScope extends CoroutineScope3 {
    default CoroutineContext getContext() {
        return getCoroutineContext();
    }
}
