package app.core;

import android.content.SharedPreferences;

/** The tip asking for the discovery-channel survey; value is the preferences its flag is stored in. */
public final class SurveyTipState {
    public final SharedPreferences value;

    public SurveyTipState(SharedPreferences value) {
        this.value = value;
    }
}
