package app.core;

/**
 * Told by IconSizePreferences, through its changeListeners, when a new largest icon size has been
 * reached and saved.
 */
public interface IconSizeChangeListener {
    void onIconSizeChanged();
}
