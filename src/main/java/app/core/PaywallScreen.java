package app.core;

/** The paywall as shown in an activity: its controller and the activity that hosts it. */
public final class PaywallScreen {
    private final PaywallController controller;
    private final Object hostActivity;

    public PaywallScreen(PaywallController controller, Object hostActivity) {
        this.controller = controller;
        this.hostActivity = hostActivity;
    }

    public final PaywallController getController() {
        return controller;
    }

    public final Object getHostActivity() {
        return hostActivity;
    }
}
