package app.core;

import android.content.SharedPreferences;

/** The tip about the icon vote's results; value is the preferences its dismissed flag is stored in. */
public final class ResultsTipState {
    public final SharedPreferences value;

    public ResultsTipState(SharedPreferences value) {
        this.value = value;
    }
}
