package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for blocking input and output.
 */
public final class IoDispatchers {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private IoDispatchers() {
    }
}
