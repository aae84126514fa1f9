package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers background work runs on. */
public final class WorkDispatchers {
    public static final CoroutineContext BACKGROUND = Dispatchers.getDefault();

    private WorkDispatchers() {
    }
}
