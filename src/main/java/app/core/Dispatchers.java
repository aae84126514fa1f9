package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/** The kotlinx dispatchers as fields, the way the app's Java code reads them. */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
    public static final CoroutineDispatcher Unconfined = kotlinx.coroutines.Dispatchers.getUnconfined();

    private Dispatchers() {
    }
}
