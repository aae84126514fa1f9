package app.core;

/** What the launcher may do with the status bar: canHide tells whether it can be hidden. */
public final class StatusBarInfo {
    public final boolean canHide;

    public StatusBarInfo(boolean canHide) {
        this.canHide = canHide;
    }
}
