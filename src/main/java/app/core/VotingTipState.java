package app.core;

import android.content.SharedPreferences;

/** The tip about the icon vote; value is the preferences its dismissed flag is stored in. */
public final class VotingTipState {
    public final SharedPreferences value;

    public VotingTipState(SharedPreferences value) {
        this.value = value;
    }
}
