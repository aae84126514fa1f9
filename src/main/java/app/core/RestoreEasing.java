package app.core;

/** The easing of a view coming back from a dimmed state. */
public final class RestoreEasing {
    public static final Easing standard = Easing.enter;

    private RestoreEasing() {
    }
}
