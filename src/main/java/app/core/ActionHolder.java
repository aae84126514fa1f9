package app.core;

/**
 * Holds an action to run, or the notification onboarding's owner (item), whose dialog the
 * onboarding's "Enable" button shows.
 */
public final class ActionHolder {
    public final Runnable action;
    public final ActionItem item;
    /** The two links the holder's buttons open; set by whoever holds them. */
    public String primary;
    public String secondary;

    public ActionHolder(Runnable action) {
        this.action = action;
        this.item = null;
    }

    public ActionHolder(NotificationAccessState state, ValueStateOps dialogs) {
        this.action = null;
        this.item = new ActionItem(state, dialogs);
    }
}
