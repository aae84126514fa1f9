package app.core;

/** Told when the user's eligibility for surveys changes. */
public interface EligibilityListener {
    void onEligibilityChanged();
}
