package app.core;

/** Stores the paywall's state with its preferences. */
public final class PaywallPrefs {
    private PaywallPrefs() {
    }

    public static void save(PaywallPreferences prefs, PaywallController controller) {
        throw new IllegalStateException("what the paywall saves to its preferences is not known yet");
    }
}
