package app.core;

/** The key of the UI value provided to a screen's content. */
public final class UiLocal {
    public static final LocalKey KEY = new LocalKey("LocalUi");

    private UiLocal() {
    }
}
