package app.core;

/** Something refreshed on a change while it is active. */
public abstract class RefreshController {
    public boolean isActive;

    public abstract void refresh();
}
