package app.core;

/**
 * The help page UI manager that the registry hands out (EventQueue 4); the purchase screen's
 * Payload keeps it as helpPageUiManager and the help settings screen as its parent.
 */
public final class IconLoader {
    /** What the help pages' dialogs are shown through. */
    public final AppStateHolder host;

    public IconLoader(AppStateHolder host) {
        this.host = host;
    }
}
