package app.core;

/** The items of several entries, flattened, with the preferences they are read from. */
public final class Merged {
    public final android.content.SharedPreferences preferences;
    public final java.util.List items;

    public Merged(android.content.SharedPreferences preferences, java.util.List items) {
        this.preferences = preferences;
        this.items = items;
    }
}
