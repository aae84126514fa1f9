package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatchers the app runs its disk (IO) and other background work (BACKGROUND) on. */
public final class AppDispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getDefault();

    private AppDispatchers() {
    }
}
