package app.core;

/** Values kept together with the preferences they are read from. */
public final class PrefsList {
    public final android.content.SharedPreferences preferences;
    public final java.util.List values;

    public PrefsList(android.content.SharedPreferences preferences, java.util.List values) {
        this.preferences = preferences;
        this.values = values;
    }
}
