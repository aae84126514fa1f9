package app.core;

import android.content.SharedPreferences;

/** The preferences that survey settings are kept in. */
public final class SurveySettings {
    public final SharedPreferences preferences;

    public SurveySettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
