package app.core;

/** The key of the local text colour (a ColorHolder). */
public final class TextColorLocal {
    public static final Object KEY = new Object();

    private TextColorLocal() {
    }
}
