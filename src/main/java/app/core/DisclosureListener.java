package app.core;

/**
 * Told when the user accepts a disclosure. The onboarding manager keeps one built from its
 * listener bundle's callbacks and itself.
 */
public class DisclosureListener {
    public final Object shown;
    public final Object dismissed;
    public final Object accountChanged;
    public final Object host;

    public DisclosureListener(Object shown, Object dismissed, Object accountChanged, Object host) {
        this.shown = shown;
        this.dismissed = dismissed;
        this.accountChanged = accountChanged;
        this.host = host;
    }

    /** Called once the disclosure has been accepted and stored; the base does nothing more. */
    public void onDisclosureAccepted() {
    }
}
