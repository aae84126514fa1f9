package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/** Holds the dispatcher that disk and other blocking work runs on. */
public final class IoDispatcherHolder {
    public final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
}
