package app.core;

/**
 * Told when the display measurements (WidgetSizeSource) or the list's sections (ScrollSource)
 * change.
 */
public interface DisplayChangeListener {
    void onScrollStateChanged(DisplayHelper displayHelper);

    void onSectionsChanged();
}
