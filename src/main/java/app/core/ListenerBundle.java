package app.core;

/** The callbacks the onboarding manager hands to its disclosure listener. */
public final class ListenerBundle {
    public final Object shown;
    public final Object dismissed;
    public final Object accountChanged;

    public ListenerBundle(Object shown, Object dismissed, Object accountChanged) {
        this.shown = shown;
        this.dismissed = dismissed;
        this.accountChanged = accountChanged;
    }
}
