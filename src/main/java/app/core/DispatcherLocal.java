package app.core;

/** The key of the dispatcher provided to a screen's content. */
public final class DispatcherLocal {
    public static final LocalKey KEY = new LocalKey("LocalDispatcher");

    private DispatcherLocal() {
    }
}
