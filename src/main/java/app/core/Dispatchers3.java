package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatcher the app's blocking runs use by default. */
public final class Dispatchers3 {
    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers3() {
    }
}
