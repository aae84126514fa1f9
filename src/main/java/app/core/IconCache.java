package app.core;

/**
 * A service handed out by the registry under this key and held by the classes built with it;
 * holders cast it to the type they need (the status-bar swipe listener to StatusBarCommander).
 */
public interface IconCache {
    /** Whether an icon can be drawn for the key; how a holder tells is not known yet. */
    default boolean isSupported(Object key) {
        throw new IllegalStateException("IconCache.isSupported not known yet");
    }
}
