package app.core;

import android.content.SharedPreferences;

/**
 * The answers of the privacy settings sheet: marketing analytics and functional analytics (error
 * and interaction reports), kept in the preferences the analytics consent follows.
 */
public final class ConsentController {
    public static final String KEY_ANALYTICS = "dralalio.launcher.key.ANALYTICS";
    public static final String KEY_MARKETING = "dralalio.launcher.key.MARKETING_ANALYTICS_ENABLED";

    public final SharedPreferences preferences;
    /** The user's answer to the terms, shown in the sheet's notice. */
    public final ConsentStatus consentState;

    public ConsentController(SharedPreferences preferences, ConsentStatus consentState) {
        this.preferences = preferences;
        this.consentState = consentState;
    }

    public void acceptAll() {
        savePreferences(true, true);
    }

    public void refuse() {
        savePreferences(false, false);
    }

    public void savePreferences(boolean marketing, boolean analytics) {
        preferences.edit().putBoolean(KEY_MARKETING, marketing).putBoolean(KEY_ANALYTICS, analytics).apply();
    }
}
