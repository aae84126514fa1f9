package app.core;

/** The widget registry; listeners are told (onDataChanged) when the widgets shown change. */
public final class WidgetRegistryImpl implements WidgetRegistry {
    public final ChangeListeners<ThemeEditorListener> listeners = new ChangeListeners<>();

    public void notifyChanged() {
        for (ThemeEditorListener listener : this.listeners.items) {
            listener.onDataChanged();
        }
    }
}
