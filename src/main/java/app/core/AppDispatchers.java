package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatchers the app runs its disk (IO) and other background work (BACKGROUND) on; an
 * instance also hands out the main (UI) dispatcher.
 */
public final class AppDispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getDefault();

    public final CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();

    public AppDispatchers() {
    }
}
