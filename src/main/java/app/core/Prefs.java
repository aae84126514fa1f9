package app.core;

/**
 * The app's preference settings as one service, handed out by the registry. Companion is the
 * shared source that preference screens name when they log an event.
 */
public final class Prefs {
    public static final Prefs Companion = new Prefs();
}
