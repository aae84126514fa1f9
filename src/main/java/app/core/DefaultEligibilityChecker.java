package app.core;

import android.content.SharedPreferences;

/** A user is eligible for surveys while they allow analytics. */
public final class DefaultEligibilityChecker implements EligibilityChecker {
    public final SharedPreferences preferences;

    public DefaultEligibilityChecker(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isEligible() {
        return this.preferences.getBoolean("dralalio.launcher.key.ANALYTICS", false);
    }
}
