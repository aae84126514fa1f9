package app.core;

/** The colour source; listeners are told (onContentChanged) when the colours change. */
public final class ColorSourceProviderImpl implements ColorSourceProvider {
    public final ChangeListeners<ScreenCallbacks> listeners = new ChangeListeners<>();

    public void notifyChanged() {
        for (ScreenCallbacks listener : this.listeners.items) {
            listener.onContentChanged();
        }
    }
}
