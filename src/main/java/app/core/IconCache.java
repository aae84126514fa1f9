package app.core;

/**
 * A service handed out by the registry under this key and held by the classes built with it;
 * holders cast it to the type they need (the status-bar swipe listener to StatusBarCommander).
 */
public interface IconCache {
    /**
     * Whether a generated icon can be drawn for the key (an app, or null for a whole style): every
     * app is drawn with the one glyph the repository holds, so every key is.
     */
    default boolean isSupported(Object key) {
        return true;
    }
}
