package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The app's coroutine dispatchers: one instance (INSTANCE, which the registry also hands out)
 * whose dispatcher is the main-thread one, and the kotlinx dispatchers as constants.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    public static final MainCoroutineDispatcher KEY = kotlinx.coroutines.Dispatchers.getMain();
    // After KEY: the instance reads it when built.
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    public final MainCoroutineDispatcher dispatcher = KEY;
}
