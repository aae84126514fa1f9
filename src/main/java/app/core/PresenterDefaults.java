package app.core;

/** The style presenter in use, null while none is set up. */
public final class PresenterDefaults {
    public static volatile StylePresenter current;

    private PresenterDefaults() {
    }
}
