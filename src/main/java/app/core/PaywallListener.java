package app.core;

/** Told the result of each purchase attempt. */
public interface PaywallListener {
    void onPurchaseResult(PreferencesHolder result);
}
