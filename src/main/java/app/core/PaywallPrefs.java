package app.core;

/** Stores the paywall's state with its preferences. */
public final class PaywallPrefs {
    private PaywallPrefs() {
    }

    /**
     * The paywall's preferences are the entitlement checker, which keeps nothing of the paywall:
     * the controller itself holds the dismiss listener and flags, so there is nothing to write.
     */
    public static void save(PaywallPreferences prefs, PaywallController controller) {
    }
}
