package app.core;

/** The key of the primary track in a slot's track map. */
public final class ScreenKind {
    public static final ScreenKind PRIMARY = new ScreenKind();

    private ScreenKind() {
    }
}
