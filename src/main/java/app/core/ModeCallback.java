package app.core;

/** The callback of an action mode, handing each event on to its listener (delegate). */
public final class ModeCallback {
    public final ModeListener delegate;

    public ModeCallback(ModeListener delegate) {
        this.delegate = delegate;
    }

    public boolean prepareMode(ActionModeBase mode, MenuModel menu) {
        return delegate.onPrepare(mode, menu);
    }

    public void onDestroyActionMode(ActionModeBase mode) {
        delegate.onDestroy(mode);
    }
}
