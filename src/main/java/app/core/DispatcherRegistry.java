package app.core;

/** kotlinx.coroutines.Dispatchers under the name the app's coroutines use. */
public final class DispatcherRegistry {
    public static final kotlinx.coroutines.Dispatchers INSTANCE = kotlinx.coroutines.Dispatchers.INSTANCE;

    private DispatcherRegistry() {
    }
}
