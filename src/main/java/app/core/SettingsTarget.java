package app.core;

/** What an enable/disable setting dialog works with: the entitlement node and the dialog manager. */
public final class SettingsTarget {
    public final NavigationNode target;
    public final DialogManager manager;

    public SettingsTarget(NavigationNode target, DialogManager manager) {
        this.target = target;
        this.manager = manager;
    }
}
