package app.core;

/** Screen names used in analytics events. */
public final class ScreenNames {
    public static final ScreenNames INSTANCE = new ScreenNames();

    private ScreenNames() {
    }
}
