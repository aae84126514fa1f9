package app.core;

/**
 * Told by the widget registry when the widgets shown on the home screen change (onDataChanged),
 * and by the wallpaper loader when the wallpaper must be read again (onReloadRequested).
 */
public interface ThemeEditorListener {
    void onDataChanged();

    void onReloadRequested();
}
