package app.core;

/** The screen shown under the list; refreshFooter redraws it after the list changed. */
public abstract class Footer extends FlingHandler {
    protected Footer(LauncherState state) {
        super(state);
    }

    public abstract void refreshFooter();
}
