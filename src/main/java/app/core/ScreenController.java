package app.core;

import java.util.List;

/**
 * The search screen, the presenter's default screen. cachedValue holds the last value handed to
 * it; refreshScreen shows the screen again with it, and submitItems reloads the given items.
 */
public abstract class ScreenController extends ControllerHolder {
    public Boolean cachedValue;

    protected ScreenController(LauncherState state) {
        super(state);
        this.session = new SessionState(this);
    }

    public abstract void refreshScreen();

    /** Reloads the rows of the given items (ItemHolder2) and of the given keys (ItemKey). */
    public abstract void submitItems(List items, List keys);
}
